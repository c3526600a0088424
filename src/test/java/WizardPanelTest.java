/*
 * Tests the wizard panel: moving between pages and which buttons that enables, the backup written
 * on leaving the start page and by Write Backup, the summary's warning and the results it builds,
 * the results file, and the frame's prompt on closing. The pages run start, instructions, one per
 * question, comments, summary, so with two questions the comments and summary sit at indexes 4 and
 * 5. The results file holds the encrypted report, a line of three asterisks, then readable lines
 * repeated from it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

public class WizardPanelTest extends LabTestSupport {
  @Test public void resultsFileHidesTheReportAndRepeatsTheStudentLines() throws Exception {
    WizardPanel wizard = wizard(textQuestion("A class represents a single ____.", "concept"));
    identify(wizard.start, "Ann", "Lee", "501");
    // The question is answered directly, without a page.
    wizard.getQuestions().get(0).attempt("concept");
    File file = tmp.newFile("results.txt");

    // Runs on the event thread; true means the file was written.
    assertTrue(onEdt(() -> wizard.writeResults(file)));
    String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    // Splits once, at the first line of three asterisks: the hidden report before it, the readable
    // copy after.
    String[] parts = text.split("\n\\*\\*\\*\n", 2);
    // The hidden part holds only Base64 characters and line breaks, as WizardCrypto.encrypt writes
    // them, and the student's name does not appear in it.
    assertTrue(parts[0].matches("[A-Za-z0-9+/=\n]+"));
    assertFalse(parts[0].contains("Ann"));
    assertTrue(parts[1].contains("Warning: when you submit this file"));
    assertTrue(parts[1].contains("Student: Ann Lee (501)\n"));
    assertTrue(parts[1].contains("Score: 1.0/1 (100.0%)\n"));
  }

  static String header(WizardPanel wizard) throws Exception {
    return onEdt(() -> wizard.header.label.getText());
  }

  /** Which of First, Previous, Next, Last and Write Backup are enabled, as 1s and 0s. */
  static String enabled(WizardPanel wizard) throws Exception {
    return onEdt(() -> {
      String ena = "";
      // The buttons come in the order First, Previous, Next, Last, Write Backup, so "00110" means
      // only Next and Last are enabled.
      for (javax.swing.JButton b : wizard.controls.buttons) ena += b.isEnabled() ? "1" : "0";
      return ena;
    });
  }

  @Test public void navigationMovesThroughThePagesAndBacksUpAtTheFirstNext() throws Exception {
    WizardPanel wizard = wizard(textQuestion("One?", "one"), textQuestion("Two?", "two"));
    // Each wizard from LabTestSupport has its own title, lab1, lab2 and so on.
    String lab = wizard.title;
    identify(wizard.start, "Ann", "Lee", "501");
    // On the start page First, Previous and Write Backup are off.
    assertEquals("00110", enabled(wizard));
    onEdt(() -> {
      // Enter in the number field leaves the start page as Next does; its key listeners are called
      // directly rather than by typing.
      JTextField field = wizard.start.promptNumber.field;
      for (KeyListener listener : field.getKeyListeners())
        listener.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
      return null;
    });
    // Leaving the start page has written the results file.
    assertTrue(wizard.getResultsFile("results").exists());
    assertTrue(header(wizard).startsWith(lab + " - Instructions      (Time: 0 min, "));
    assertEquals("11111", enabled(wizard));
    click(wizard.controls, "Next >");
    assertTrue(header(wizard).startsWith(lab + " - Question 1 of 2 "));
    click(wizard.controls, "Last");
    assertTrue(header(wizard).startsWith(lab + " - Summary "));
    // On the summary page only First and Previous stay enabled.
    assertEquals("11000", enabled(wizard));
    click(wizard.controls, "< Previous");
    // Previous from the summary lands on the comments page.
    assertTrue(header(wizard).startsWith(lab + " - Comments "));
    click(wizard.controls, "First");
    assertTrue(header(wizard).startsWith(lab + " - Start "));
    assertEquals("00110", enabled(wizard));
  }

  @Test public void writeBackupWritesTheResultsFileAndSaysWhere() throws Exception {
    WizardPanel wizard = wizard(textQuestion("One?", "one"));
    identify(wizard.start, "Ann", "Lee", "501");
    click(wizard.controls, "Next >");
    File backup = wizard.getResultsFile("results");
    // Deleting it proves the file existed after Next and makes the click write it again.
    assertTrue(backup.delete());
    List<String> said = click(wizard.controls, "Write Backup", JOptionPane.OK_OPTION);
    assertEquals("Backup written to: \n" + backup.getAbsolutePath(), said.get(0));
    assertTrue(backup.exists());
  }

  @Test public void summaryWarnsOfUnattemptedQuestionsAndFinishCanBeCancelled() throws Exception {
    WizardPanel wizard = wizard(textQuestion("One?", "one"), textQuestion("Two?", "two"));
    // Only the second question is answered, so the first is listed as not attempted.
    wizard.getQuestions().get(1).attempt("two");
    identify(wizard.start, "Ann", "Lee", "501");
    CommentPanel comments = onEdt(() -> (CommentPanel) wizard.getPages()[4]);
    SummaryPanel summary = onEdt(() -> (SummaryPanel) wizard.getPages()[5]);
    onEdt(() -> {
      comments.field.setText("Good lab");
      return null;
    });
    click(wizard.controls, "Last");
    String text = summary.field.getText();
    assertTrue(text.startsWith("Warning: The following question(s) have not been attempted:\n1\n"));
    // One of two questions right: 1.0/2, which is 50.0%.
    assertTrue(text.endsWith("Final Score: 1.0/2 (50.0%)"));
    // The results end with the score line followed by the comment.
    assertTrue(onEdt(() -> wizard.getResults()).endsWith("Score: 1.0/2 (50.0%)\nComments: Good lab\n"));

    // NO on the confirmation cancels finishing, and no results file is left at that path.
    List<String> said = click(summary, SummaryPanel.SUBMIT, JOptionPane.NO_OPTION);
    assertTrue(said.get(0).startsWith("This will generate a results file at:"));
    assertFalse(wizard.getResultsFile("results").exists());
  }

  @Test public void closingWithAScoreAsksAndStaysOpenUnlessToldYes() throws Exception {
    WizardPanel wizard = wizard(textQuestion("One?", "one"));
    wizard.getQuestions().get(0).attempt("one");
    WizardFrame frame = onEdt(() -> WizardFrame.create("lab", wizard));
    // Closing with a score asks for a typed reply; "no" is typed into that input dialog.
    List<String> said = answering(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)), "no");
    assertTrue(said.get(0).startsWith("You have NOT completed the wizard."));
    // The window stays open after any reply other than yes.
    assertTrue(onEdt(() -> frame.isShowing()));
    onEdt(() -> {
      frame.dispose();
      return null;
    });
  }
}
