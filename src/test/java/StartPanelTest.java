/*
 * Tests the start page's check of the student's name and number, and the settings file it saves in
 * the home folder, which each test gets new. leave fills in the three fields, calls pageLeave on
 * the event thread and answers the error dialog when one is expected. A second test checks that a
 * file at the settings path that the settings did not write is never read, overwritten or deleted.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Test;

public class StartPanelTest extends LabTestSupport {
  static File settingsFile() {
    return new File(System.getProperty("user.home"), ".wizardsettings.xml");
  }

  static boolean leave(StartPanel start, String first, String last, String number, Object... answers) throws Exception {
    identify(start, first, last, number);
    // An array holds the result because the lambda runs on the event thread and cannot assign a
    // local.
    boolean[] left = new boolean[1];
    List<String> said = answering(() -> left[0] = start.pageLeave(), answers);
    // When an answer is given, exactly one dialog is expected, with this message.
    if (answers.length > 0)
      assertEquals(Collections.singletonList("Please fill in your name and student number correctly."), said);
    return left[0];
  }

  @Test public void theStudentIsCheckedSavedAndFilledInAtTheNextStart() throws Exception {
    StartPanel start = onEdt(() -> new StartPanel("Start page"));
    assertFalse(leave(start, "Ann", "Lee", "", JOptionPane.OK_OPTION));
    // Braces and a bar in the last name are refused just as an empty number is.
    assertFalse(leave(start, "Ann", "L{e}e|", "501", JOptionPane.OK_OPTION));
    // Refused leaves write no settings.
    assertFalse(settingsFile().exists());
    assertTrue(leave(start, "Ann", "Lee", "501"));
    assertTrue(settingsFile().exists());

    // A new page reads the saved settings; the name is the first and last names joined by a space.
    StartPanel next = onEdt(() -> new StartPanel("Start page"));
    assertEquals("Ann Lee", next.getStudentName());
    assertEquals("501", next.getNumber());
    click(next, "Clear Settings");
    // After clearing, both names are empty, so their join is a single space.
    assertEquals(" ", next.getStudentName());
    assertEquals("", next.getNumber());
    assertFalse(settingsFile().exists());
  }

  @Test public void settingsLeaveFilesThatAreNotTheirsAlone() throws Exception {
    File other = settingsFile();
    // A file at the settings path holding something else.
    Files.write(other.toPath(), "<notes>keep</notes>\n".getBytes("UTF-8"));
    WizardSettings settings = new WizardSettings();
    settings.firstName = "Ann";
    // Write, read and remove each refuse and return false, and the file keeps its text.
    assertFalse(settings.write());
    assertFalse(settings.read());
    assertFalse(settings.removeDefaultSettingsFile());
    assertEquals("<notes>keep</notes>\n", new String(Files.readAllBytes(other.toPath()), "UTF-8"));
  }
}
