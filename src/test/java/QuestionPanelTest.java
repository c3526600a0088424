/*
 * Tests question pages: a text answer scored attempt by attempt, a choice question scored on the
 * selected radio button, and question text shown as HTML. page fetches a page from a wizard on the
 * event thread, submit types an answer and clicks Submit while answering any dialogs, and pick
 * selects a choice and submits it. Each wrong attempt lowers the value still on offer, and a right
 * one locks the page and turns it green.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;

import org.junit.Test;

public class QuestionPanelTest extends LabTestSupport {
  /**
   * The one message shown when the answer repeats the last one or is empty; such a submit adds no
   * attempt.
   */
  static final List<String> NOTHING_NEW = Collections.singletonList("Nothing new to submit! Attempt not recorded.");

  static QuestionPanel page(WizardPanel wizard, int index) throws Exception {
    // The wizard's pages begin with the start and instructions pages, so index 2 is the first
    // question.
    return onEdt(() -> (QuestionPanel) wizard.getPages()[index]);
  }

  static List<String> submit(QuestionPanel page, String answer, Object... answers) throws Exception {
    onEdt(() -> {
      page.answerField.setText(answer);
      return null;
    });
    return click(page, "Submit", answers);
  }

  @Test public void textQuestionScoresEachAttempt() throws Exception {
    WizardPanel wizard = wizard(textQuestion("A class represents a single ____.", "concept"),
                                textQuestion("Call run on x.", "x.run();"));
    QuestionPanel plain = page(wizard, 2), symbols = page(wizard, 3);
    assertTrue("the shape of WizardApp's stored solutions", WizardCrypto.digest("concept").matches("[0-9A-F]{40}"));

    // No answers are passed: a first wrong answer opens no dialog and only updates the status.
    submit(plain, "idea");
    assertTrue(plain.status.getText().contains("Sorry, incorrect."));
    assertTrue(plain.status.getText().contains("Attempts: 1    Value remaining: 0.50"));
    // Submitting the same wrong answer again, or nothing, is refused, so the attempt count stays
    // at 1.
    assertEquals(NOTHING_NEW, submit(plain, "idea", JOptionPane.OK_OPTION));
    assertEquals(NOTHING_NEW, submit(plain, "", JOptionPane.OK_OPTION));
    assertEquals(1, plain.question.getAttempts());

    // The capitalised answer is accepted, at the 0.50 left after one miss.
    submit(plain, "Concept");
    assertTrue(plain.status.getText().contains("Correct!"));
    assertTrue(plain.status.getText().contains("Value awarded: 0.50"));
    assertEquals(JTextWrap.COLOR_GREEN, plain.answerField.area.getBackground());
    assertFalse(plain.answerField.area.isEditable());
    assertFalse(button(plain, "Submit").isEnabled());

    // Capitals count as wrong here; after this miss the value left is 0.9, not 0.5 as on the first
    // question.
    submit(symbols, "X.Run();");
    assertFalse(symbols.question.isCorrect());
    assertEquals(0.9, symbols.question.getValueRemaining(), 1e-9);
    submit(symbols, "x.run();");
    // The two scores add up: 0.5 + 0.9 = 1.4 of 2 questions, which is 70.0%.
    assertEquals(0.9, symbols.question.getScore(), 1e-9);
    assertEquals("1.4/2 (70.0%)", wizard.getCurrentScoreString());
  }

  @Test public void choiceQuestionScoresThePickedChoice() throws Exception {
    // The solution is the digest of the second choice's text.
    ChoiceQuestion question = new ChoiceQuestion("Which one?", WizardCrypto.digest("name = aName ;"), "", "");
    question.addChoice("aName = name ;");
    question.addChoice("name = aName ;");
    QuestionPanel page = page(wizard(question), 2);

    pick(page, "aName = name ;");
    assertTrue(page.status.getText().contains("Sorry, incorrect."));
    // One wrong pick leaves no value, unlike the text question.
    assertEquals(0.0, question.getValueRemaining(), 0);

    pick(page, "name = aName ;");
    assertTrue(question.isCorrect());
    assertEquals(JTextWrap.COLOR_GREEN, page.radioPanel.getBackground());
    // After a right pick the first radio button found is disabled, and so is Submit.
    assertFalse(find(page, JRadioButton.class, r -> true).isEnabled());
    assertFalse(button(page, "Submit").isEnabled());
  }

  static void pick(QuestionPanel page, String choice) throws Exception {
    onEdt(() -> {
      // If no choice has this label, find returns null and this throws.
      find(page, JRadioButton.class, r -> r.getText().equals(choice)).setSelected(true);
      return null;
    });
    // No answers: submitting a choice opens no dialog.
    click(page, "Submit");
  }

  @Test public void htmlQuestionShowsItsTextAsHtmlWithLinksThatBrowse() throws Exception {
    Question question = textQuestion("<html><body>Read <a href=\"http://localhost/\">the notes</a>.</body></html>", "notes");
    question.setHtml(true);
    JTextPane pane = find(page(wizard(question), 2), JTextPane.class, p -> true);
    assertEquals("text/html", pane.getContentType());
    assertTrue(pane.getText().contains("<a href=\"http://localhost/\">the notes</a>"));
    // Links in the pane are handled by a BrowseHyperlinkListener, the first listener on it.
    assertTrue(pane.getHyperlinkListeners()[0] instanceof BrowseHyperlinkListener);
  }
}
