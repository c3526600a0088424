import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class WizardPanelTest extends LabTestSupport {
  @Test public void resultsFileHidesTheReportAndRepeatsTheStudentLines() throws Exception {
    WizardPanel wizard = wizard(textQuestion("A class represents a single ____.", "concept"));
    identify(wizard, "Ann", "Lee", "501");
    wizard.getQuestions().get(0).attempt("concept");
    File file = tmp.newFile("results.txt");

    assertTrue(onEdt(() -> wizard.writeResults(file)));
    String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    String[] parts = text.split("\n\\*\\*\\*\n", 2);
    assertTrue(parts[0].matches("[A-Za-z0-9+/=\n]+"));
    assertFalse(parts[0].contains("Ann"));
    assertTrue(parts[1].contains("Warning: when you submit this file"));
    assertTrue(parts[1].contains("Student: Ann Lee (501)\n"));
    assertTrue(parts[1].contains("Score: 1.0/1 (100.0%)\n"));
  }
}
