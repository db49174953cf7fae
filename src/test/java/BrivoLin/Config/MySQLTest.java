/*
 * Checks the MySQL wrapper against a live local database by reading what it prints, since its
 * success and failure are visible only as printed status lines. Each test swaps System.out for a
 * fresh UTF-8 buffer before it runs and restores the console afterward, so printed() sees only
 * that test's output.
 */
package BrivoLin.Config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs on the MariaDB of this machine: localhost:3306, root with an empty password, database test.
 */
class MySQLTest {
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void captureConsole() throws Exception {
        // Encoded as UTF-8 with auto-flush, so printed() decodes the Chinese status lines
        // correctly and nothing is left waiting in a buffer.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(console);
    }

    private String printed() throws Exception {
        return out.toString("UTF-8");
    }

    @Test
    void statementsRunInTheNamedDatabaseAndSelectPrintsTheRows() throws Exception {
        // A separate plain JDBC connection drops the table before the wrapper runs and counts the
        // rows at the end, without relying on the wrapper's own messages.
        Connection test = DriverManager.getConnection("jdbc:mysql://localhost:3306/test", "root", "");
        test.createStatement().execute("DROP TABLE IF EXISTS mysql_test");
        MySQL mySQL = new MySQL("root", "", "test");
        mySQL.Connection();
        mySQL.RunCommand("CREATE TABLE mysql_test (name VARCHAR(32), score INT)");
        mySQL.RunSafeCommand("INSERT INTO mysql_test VALUES (?, ?)", new Object[]{"Alex", 10});
        // The success line for this insert must show Steve $2 literally in place of its
        // placeholder, as the first assertion checks.
        mySQL.RunSafeCommand("INSERT INTO mysql_test VALUES (?, ?)", new Object[]{"Steve $2", 20});
        mySQL.Select("SELECT name, score FROM mysql_test ORDER BY score", new Object[]{"name", "score"});
        mySQL.close();

        // Expected Select output: each column is printed as name="value" on its own line, with
        // rows in ORDER BY score order, so Alex (10) comes before Steve $2 (20).
        String rows = String.join(System.lineSeparator(), "name=\"Alex\"", "score=\"10\"", "name=\"Steve $2\"", "score=\"20\"");
        assertTrue(printed().contains("成功运行代码(\"INSERT INTO mysql_test VALUES (Steve $2, 20)\")"), printed());
        assertTrue(printed().contains(rows), printed());
        // The try closes the test connection; a count of 2 shows that both inserts reached the
        // database.
        try (Connection connection = test;
             ResultSet count = connection.createStatement().executeQuery("SELECT COUNT(*) FROM mysql_test")) {
            count.next();
            assertEquals(2, count.getInt(1));
        }
    }

    @Test
    void aWrongPasswordIsReported() throws Exception {
        // The test passes only if a wrong password is reported by a printed message and no
        // exception escapes from Connection.
        new MySQL("root", "wrong", "test").Connection();
        assertTrue(printed().contains("无法连接数据库("), printed());
    }

    @Test
    void aFailedStatementPrintsNoSuccessLine() throws Exception {
        MySQL mySQL = new MySQL("root", "", "test");
        mySQL.Connection();
        // Both statements fail because the table does not exist, so one must print the failure
        // line and neither may print a success line.
        mySQL.RunSafeCommand("INSERT INTO no_such_table VALUES (?)", new Object[]{1});
        mySQL.RunCommand("DROP TABLE no_such_table");
        mySQL.close();

        assertTrue(printed().contains("无法安全运行代码("), printed());
        assertFalse(printed().contains("成功运行代码"), printed());
    }
}
