/*
 * Checks that build outputs under target match the generated BuildConfig and R classes: the
 * badging text must open with the package line, and each R resource field must appear in the id
 * listing.
 */
package com.privodor.lolsurprise;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    @Test
    public void packageMatchesBuildConfigAndR() throws Exception {
        assertTrue(Files.readString(Path.of("target/badging.txt")).startsWith(String.format(
                "package: name='%s' versionCode='%d' versionName='%s'",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
        // Dots become underscores here and in each expected id, so both sides are compared in the
        // same form.
        String ids = Files.readString(Path.of("target/ids.txt")).replace('.', '_');
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // The field value is printed as eight hex digits; for example, 255 gives
                // 0x000000ff.
                String id = String.format("%s:%s/%s = 0x%08x", BuildConfig.APPLICATION_ID,
                        type.getSimpleName(), field.getName(), field.getInt(null));
                assertTrue(id, ids.contains(id.replace('.', '_')));
            }
        }
    }
}
