/*
 * Shows the final page: a warning listing unattempted questions, instructions and the final score,
 * plus one button that writes the results file and quits after confirmation.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

class SummaryPanel extends PagePanel implements ActionListener {
  JTextWrap field;
  JStatusLabel status;
  /**
   * Used both as the button label and as the command compared in actionPerformed.
   */
  public static final String SUBMIT = "Finish, exit and produce \"results.txt\"";
  WizardPanel wizard;

  SummaryPanel(WizardPanel wizard_) {
    wizard = wizard_;
    setLayout(new BorderLayout());
    add(status = new JStatusLabel(""), BorderLayout.NORTH);
    add(field = new JTextWrap("", false, JTextWrap.COLOR_ORANGE), BorderLayout.CENTER);
    ButtonPanelWizard buttons = new ButtonPanelWizard(this, true);
    buttons.add(SUBMIT, 'X').setBackground(new Color(152, 251, 152));
    add(buttons, BorderLayout.SOUTH);
  }

  //summary screen
  public boolean pageEnter() {
    String nullAttempts = "";
    String text = "";

    int i = 0;
    // Starts as good and is overwritten only if some question has no attempts.
    status.setGood("OK: no warnings detected!");
    for (Question question : wizard.getQuestions()) {
      i++;
      // Question numbers are 1-based; unattempted questions 2 and 5 give "2, 5".
      if (question.getAttempts() == 0) {
        if (nullAttempts.length() > 0) {
          nullAttempts += ", ";
        }
        nullAttempts += Integer.toString(i);
      }
    }
    if (nullAttempts.length() > 0) {
      String warning = "Warning: The following question(s) have not been attempted:\n";
      warning += nullAttempts;
      warning += "\n\n";
      status.setBad("Warning(s) detected!");
      text += warning;
    }


    text += "When you're sure that you're done, click on the green button below.\n\n";
    text += "Warning: Do not make any changes to the results file. If you change the results file in any way, you will get zero!\n\n";

    text += ("Final Score: " + wizard.getCurrentScoreString());
    // Rebuilt on every entry, so the score and warnings reflect the latest state.
    field.setText(text);
    return true;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand().equals(SUBMIT)) {
      File f = wizard.getResultsFile("results");
      if (confirm("This will generate a results file at:\n" + f.getAbsolutePath() + "\n\n" +
        "Then the application WILL QUIT.\n\n" +
        "Press Yes if you are sure that you're finished.\n" +
        "Press No to cancel.") == JOptionPane.YES_OPTION) {
        // The program exits only if writeResults returns true; otherwise the page stays open.
        if (wizard.writeResults(f)) {
          alert("File written:\n" + f.getAbsolutePath() + "\n\nPress Ok to quit.");
          System.exit(0);
        }
      }
    }
  }
}
