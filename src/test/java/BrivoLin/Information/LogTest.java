/*
 * Checks Log's in-memory buffer, its echo to the console and its file output. Entries take the
 * form "[LEVEL-flag] text", where the flag is the boolean given to the constructor; the file tests
 * then drive down, clear and delete on a real file.
 */
package BrivoLin.Information;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogTest {
    @Test
    void entriesKeepTheirLevelAndVisibility() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captured so the console echo can be compared after the real stream is restored in the
        // finally block.
        System.setOut(new PrintStream(out, true));
        try {
            Log shown = new Log(true);
            shown.info("a");
            shown.warn("b");
            shown.error("c", false);
            Log hidden = new Log(false);
            hidden.info("d");
            // The shown log's buffer ends without a newline after c, while the hidden log's ends
            // with one, so error with false leaves off the line break.
            assertEquals("[INFO-true] a\n[WARN-true] b\n[ERROR-true] c", shown.getLog());
            assertEquals("[INFO-false] d\n", hidden.getLog());
        } finally {
            System.setOut(console);
        }
        // Only the shown log reached the console: bare texts without tags, one per platform line,
        // and no d from the hidden log.
        assertEquals("a" + System.lineSeparator() + "b" + System.lineSeparator() + "c", out.toString());
    }

    @Test
    void downWritesTheBufferThenClearAndDeleteTheFile(@TempDir File dir) throws Exception {
        Log log = new Log(dir + "/logs\\record.log", false);
        log.info("start");
        // down writes the buffer to the file, so the file holds exactly the one buffered entry.
        log.down();
        File file = new File(dir + "/logs\\record.log");
        assertEquals("[INFO-false] start\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        log.clear();
        // clear empties the file without removing it; delete then removes it.
        assertEquals(0, file.length());
        log.delete();
        assertFalse(file.exists());
    }
}
