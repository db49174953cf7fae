/*
 * Checks that Properties writes each setValue to its file at once, so a second instance on the
 * same path reads the values back, and that clear and delete act on that file.
 */
package BrivoLin.Config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertiesTest {
    @TempDir
    File dir;

    @Test
    void valueSetIsReadBackByANewPropertiesOnTheSameFile() {
        // The same path string is used by both instances and, in the next test, by the File check,
        // so they all refer to one file.
        String file = dir + "/config\\store.properties";
        Properties properties = new Properties(file);
        properties.setValue("name", "Brivo");
        properties.setValue("level", 3);

        Properties again = new Properties(file);
        assertEquals("Brivo", again.getValue("name"));
        // The int 3 comes back as the string "3", because values are stored as text.
        assertEquals("3", again.getValue("level"));
        again.removeValue("name");
        // A removed key reads as null, not as an empty string.
        assertNull(again.getValue("name"));
    }

    @Test
    void clearEmptiesAndDeleteRemovesTheFile() {
        Properties properties = new Properties(dir + "/config\\store.properties");
        properties.setValue("name", "Brivo");
        File stored = new File(dir + "/config\\store.properties");
        assertTrue(stored.length() > 0);

        properties.clear();
        // clear cuts the file to zero length but keeps it; only delete removes it.
        assertEquals(0, stored.length());
        properties.delete();
        assertFalse(stored.exists());
    }
}
