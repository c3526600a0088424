import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Test;

public class CodeQuestionTest extends LabTestSupport {
  static final String END = "    // " + CodeQuestion.CodeFile.TODO_END + "\n";
  static final String MAIN = "public class Main {\n  public static void main(String[] args) {\n"
      + "    // " + CodeQuestion.CodeFile.TODO_START + "\n" + END + "  }\n}\n";

  /**
   * Set by question(); null until that runs.
   */
  File main;

  CodeQuestion question() throws Exception {
    main = new File(tmp.newFolder("code"), "Main.java");
    // The first test expects the output "forty two\n" to be correct against this digest of
    // "fortytwo", so it relies on the question matching the printed text to it despite the space
    // and newline.
    CodeQuestion question = new CodeQuestion("Print forty two.", "", "", WizardCrypto.digest("fortytwo"), 20);
    question.addFile(main.getPath(), MAIN, true, true);
    return question;
  }

  static void write(File file, String text) throws Exception {
    Files.write(file.toPath(), text.getBytes("UTF-8"));
  }

  @Test public void filledTodoRegionRunsAndItsOutputIsTheAnswer() throws Exception {
    CodeQuestion question = question();
    // Index 2 is the first question page, after the start and instructions pages.
    QuestionPanel page = QuestionPanelTest.page(wizard(question), 2);
    click(page, "Write files", JOptionPane.OK_OPTION);
    write(main, MAIN.replace(END, "    System.out.println(\"forty two\");\n" + END));

    List<String> said = click(page, "Submit", JOptionPane.OK_OPTION);
    assertEquals("Run successful. Submitting program output...", said.get(0));
    assertEquals("forty two\n", question.getLastAttempt());
    assertTrue(question.isCorrect());
  }

  @Test public void changesOutsideTheTodoRegionStopTheCompile() throws Exception {
    CodeQuestion question = question();
    // A second file; later checks show the question rewrites it to its starting text rather than
    // compiling the edit.
    File helper = new File(main.getParentFile(), "Helper.java");
    question.addFile(helper.getPath(), "class Helper {}\n", false, false);
    QuestionPanel page = QuestionPanelTest.page(wizard(question), 2);
    // Writes both files directly, without the button and its dialog.
    question.writeFiles(false);
    write(main, MAIN.replace("args", "argv"));
    write(helper, "class Helper { int x; }\n");

    // YES answers the prompt that compiling cannot continue; the other two answers close the
    // report of the rewritten file and the final error.
    List<String> said = click(page, "Submit", JOptionPane.YES_OPTION, JOptionPane.OK_OPTION, "Ok");
    assertTrue(said.get(0).startsWith("Compiling cannot continue"));
    assertEquals("File(s) successfully written:\n" + helper.getAbsolutePath(), said.get(1));
    assertEquals("Modification detected outside of TODO sections. Cannot compile.", said.get(2));
    assertTrue(question.files.get(0).lastError.startsWith("(line 2)\nExpected:   public static void main(String[] args) {"));
    assertEquals("class Helper {}\n", new String(Files.readAllBytes(helper.toPath()), "UTF-8"));
    // A blocked compile records no attempt.
    assertEquals(0, question.getAttempts());

    // Removing the end marker leaves the region unclosed, which detectErrors reports with the
    // file's path.
    write(main, MAIN.replace(END, ""));
    assertTrue(question.detectErrors());
    assertEquals(main.getPath() + " Cannot find end of TODO region.", question.lastError);
  }

  /**
   * With a password set, attempt takes the T.A.'s mark: a WRONG mark returns false and TA_RIGHT
   * returns true.
   */
  @Test public void passwordLeavesTheMarkToTheTA() throws Exception {
    CodeQuestion question = question();
    question.setPassword("secret");
    assertFalse(question.attempt("Marked WRONG by T.A. (attempt 1)"));
    assertTrue(question.attempt(CodeQuestion.TA_RIGHT));
  }
}
