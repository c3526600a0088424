/*
 * Builds the page for one question: the question text above, and below it an answer area with a
 * status line and buttons. The answer area is a set of radio buttons for choice questions and a
 * text field otherwise. Every path ends in submit, which feeds the answer field's text to the
 * question and updates colors and the status line from the result. Code questions first write and
 * edit their files and run the program, then either submit its output directly or pass it through
 * a password-guarded dialog in which a TA marks it right or wrong.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

class QuestionPanel extends PagePanel implements ActionListener {
  /**
   * Names the environment variable consulted for an editor when the settings file gives none.
   */
  public static final String EDITOR_ENVIRONMENT_VARIABLE = "WIZARD_EDITOR";
  JTextWrap answerField;
  JStatusLabel status;
  Question question;
  ButtonPanelWizard buttons;
  JPanel radioPanel;
  ButtonGroup group;
  WizardPanel wizard;

  //question panel
  QuestionPanel(WizardPanel wizard_, Question question_) {
    question = question_;
    wizard = wizard_;
    JPanel answerPanel = new JPanel();
    answerPanel.setLayout(new BorderLayout());
    // Class checks here and below compare exact classes, so a subclass of a question type is
    // treated like a plain text question.
    answerField = new JTextWrap("", true, (question.getClass() == CodeQuestion.class) ?JTextWrap.COLOR_YELLOW:JTextWrap.COLOR_WHITE);

    if (question.getClass() == ChoiceQuestion.class) {
      ChoiceQuestion question = (ChoiceQuestion) question_;

      // Create the radio buttons.
      group = new ButtonGroup();
      radioPanel = new JPanel(new GridLayout(0, 1));
      radioPanel.setBackground(JTextWrap.COLOR_WHITE);

      ArrayList<String> choices = question.getChoices();
      for (String choice : choices) {
        JRadioButton button = new JRadioButton(choice);
        // The choice text is the action command, later copied into the answer field on Submit, so
        // it is the string the question evaluates.
        button.setActionCommand(choice);
        button.setBackground(null);
        group.add(button);
        radioPanel.add(button);
      }
      radioPanel.setBorder(BorderFactory.createEtchedBorder());
      answerPanel.add(radioPanel, BorderLayout.CENTER);

      //set size of panel according to the number of choices
      if (choices.size() <= 5) {
        answerPanel.setPreferredSize(new Dimension(1,35*choices.size()));
        answerPanel.setMinimumSize(new Dimension(1,35*choices.size()));
      } else {
        answerPanel.setPreferredSize(new Dimension(1,22*choices.size()));
        answerPanel.setMinimumSize(new Dimension(1,22*choices.size()));
      }
    } else {
      answerPanel.add(answerField, BorderLayout.CENTER);
    }

    String labelText = "Your answer:";
    buttons = new ButtonPanelWizard(this, false);
    if (question_.getClass() == CodeQuestion.class) {
      // Code question answers come from the program run, not from typing.
      answerField.freeze();
      buttons.add("Write files", 'R');
      buttons.add("Edit files", 'E');
      buttons.add("Set editor", '\uffff');
      // With no password the program output is submitted directly; with one, a TA must confirm it
      // in passwordPopup.
      if (((CodeQuestion)question_).getPassword() == null) {
        labelText = "Your answer is automatically set to the output of your program:";
        status = new JStatusLabel(getComment());
      } else {
        labelText = "Your answer will be assessed by the T.A.";
        status = new JStatusLabel("Press Submit if you are the T.A." + getComment());
      }
    } else {
      status = new JStatusLabel(getComment());
    }
    answerPanel.add(status, BorderLayout.PAGE_END);
    buttons.add("Submit", 'S');
    answerPanel.add(buttons, BorderLayout.EAST);
    answerPanel.add(new JLabel(labelText), BorderLayout.PAGE_START);

    //limit the size of the answer panel if it is not for single multiple choice question.
    if (question_.getClass() != ChoiceQuestion.class) {
      answerPanel.setMinimumSize(new Dimension(1, 135));
      answerPanel.setPreferredSize(new Dimension(1, 135));
    }

    setLayout(new BorderLayout());

    if (question_.isHtml()) {
      JTextPane textPane = new JTextPane();
      textPane.setEditable(false);
      textPane.setContentType("text/html"); //HTML
      textPane.setText(question_.getText());

      JScrollPane sp = new JScrollPane(textPane);
      add(sp, BorderLayout.CENTER);
      // Moves the caret to the start so a long HTML text opens scrolled to the top.
      textPane.setCaretPosition(0); //scroll to top
      textPane.addHyperlinkListener(new BrowseHyperlinkListener());
    } else { //plain text
      add(new JTextWrap(question_.getText(), false, JTextWrap.COLOR_ORANGE), BorderLayout.CENTER);
    }


    add(answerPanel, BorderLayout.PAGE_END);
  }

  public void pageVisible() {
    answerField.requestFocus();
  }

  public boolean pageLeave() {
    // Leaving is always allowed, answered or not.
    return true;
  }

  public String toString() {
    return question.toString();
  }

  /**
   * Example for weight 1 after two wrong text answers: "  Attempts: 2    Value remaining: 0.25
   * Current Score: " followed by the wizard's score string.
   */
  public String getComment() {
    int attempts = question.getAttempts();
    String comment = "  Attempts: " + attempts;
    comment += "    Value ";
    comment += question.isCorrect()?"awarded":"remaining";
    comment += String.format(": %.2f", question.getValueRemaining());
    return comment + "    Current Score: " + wizard.getCurrentScoreString();
  }

  /**
   * Compares the attempt count before and after to tell whether the question recorded the answer;
   * a repeated or empty answer leaves the count unchanged and only raises an alert.
   */
  void submit() {
    int attemptsBefore = question.getAttempts();
    boolean correct = question.attempt(answerField.getText());
    int attemptsAfter = question.getAttempts();
    if (attemptsBefore == attemptsAfter) {
      alert("Nothing new to submit! Attempt not recorded.");
    } else if (attemptsAfter > 0) {
      if (correct) {
        status.setGood("Correct!" + getComment());
        // Code questions keep their buttons so the program can be rewritten and rerun.
        if (question.getClass() != CodeQuestion.class) {
          buttons.setEnabled(false);
        }

        if (question.getClass() == ChoiceQuestion.class) {
          radioPanel.setBackground(JTextWrap.COLOR_GREEN);
          // The loop variable hides the buttons field only inside the loop; the call after it
          // disables the button panel.
          for (Enumeration<AbstractButton> buttons = group.getElements(); buttons.hasMoreElements(); ) {
            AbstractButton button = buttons.nextElement();
            button.setEnabled(false);
          }
          buttons.setEnabled(false);
        } else if (question.getClass() == CodeQuestion.class) {
          answerField.setCorrectColor();
        } else { /*fib question*/
          answerField.freeze();
          answerField.setCorrectColor();
          buttons.setEnabled(false);
        }
      } else {
        // Returns focus to the answer field and resets its color for the next try.
        status.setBad("Sorry, incorrect." + getComment());
        answerField.requestFocus();
        answerField.setDefaultColor();
      }
    }
  }

  public void passwordPopup(String tapassword, String stdOutput) {
    JPasswordField pf = new JPasswordField(20);
    JLabel label = new JLabel("Program output:");
    JTextArea ta = new JTextArea(stdOutput, 5, 40);
    ta.setEditable(false);
    JScrollPane sp = new JScrollPane(ta);

    pf.requestFocusInWindow();
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(label, BorderLayout.PAGE_START);
    panel.add(sp, BorderLayout.CENTER);
    panel.add(pf, BorderLayout.PAGE_END);
    String[] options = new String[]{"Right", "Wrong", "Cancel"};
    // Returns 0 for Right, 1 for Wrong, 2 for Cancel and -1 if the dialog is closed; the last two
    // do nothing.
    int option = JOptionPane.showOptionDialog(this, panel,
      "TA checks your program:",
      JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
      null, options, options[0]);

    //either right or wrong was pressed.
    if ((option == 0) || (option == 1)) {
      boolean right = option == 0;
      // The password is checked only after Right or Wrong is chosen, and a mismatch records
      // nothing.
      if (!(new String(pf.getPassword()).equals(tapassword))) {
        alert("Incorrect password: No action taken.");
      } else {
        // A wrong verdict includes the next attempt number, so successive wrong verdicts differ
        // and submit records each one instead of rejecting it as a repeat; after 2 attempts the
        // text ends with "(attempt 3)".
        answerField.setText(right?CodeQuestion.TA_RIGHT:(CodeQuestion.TA_WRONG + " (attempt " + (question.getAttempts() + 1) + ")"));
        submit();
      }
    }
  }

  //runs the code question
  public void submitCodeQuestion() {
    CodeQuestion question = (CodeQuestion)this.question;
    try {
      question.readTodoFiles();
      if (question.detectErrors()) {
        //no compiling, because there are modifications outside of TODO
        if (question.hasError(false) && confirm("Compiling cannot continue because it appears that one or more \n" +
          "files without TODO sections have been modified. This will OVERWRITE \nthose files, " +
          "replacing them with the original ones.\n\nPress Yes to proceed.\nPress No to cancel.") == JOptionPane.YES_OPTION) {
          alert("File(s) successfully written:\n" + question.writeFiles(true));
        }
        if (question.hasError(true)) {
          showReportDialog(this, "Pre-compile failure", "Modification detected outside " +
            "of TODO sections. Cannot compile.", question.lastError);
        }
      } else {
        // A null result means the run failed; lastError then holds the details shown.
        String stdOutput = question.run();
        if (stdOutput != null) {
          String checkReport = question.lastError;
          // The recorded answer is the check report followed by the program output, so both go
          // into the answer text.
          String resultToRecord = checkReport + stdOutput;
          if (question.getPassword() == null) {
            alert("Run successful. Submitting program output...");
            answerField.setText(resultToRecord);
            submit();
          } else {
            alert("Run successful. The TA should now assess your answer.");
            passwordPopup(question.getPassword(), resultToRecord);
          }
        } else {
          showReportDialog(this, "Error", "Please recheck your code.", question.lastError);
        }
      }
    } catch (Exception ex) {
      // Any exception from reading, writing or running is reported as an alert rather than
      // propagated.
      alert("Code question error: " + ex.getMessage());
    }
  }

  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();

    if ("Write files".equals(cmd)) {
      CodeQuestion question = (CodeQuestion)this.question;
      //files exist, do not proceed unless specified
      if (question.existFiles() && confirm("One or more files already exists. This will OVERWRITE them.\n\n" +
        "Press Yes to proceed.\nPress No to cancel.") != JOptionPane.YES_OPTION) {
        return;
      } else {
        try {
          alert("File(s) successfully written:\n" + question.writeFiles(false));
        } catch (Exception ex) {
          alert("Error: " + ex.getMessage());
        }
      }
    } else if ("Submit".equals(cmd)) {
      if (question.getClass() == CodeQuestion.class) { //submit code question
        submitCodeQuestion();
      } else if (question.getClass() == ChoiceQuestion.class) { //submit mc question
        ButtonModel s = group.getSelection();
        // With no radio button selected, the field keeps its earlier text, which submit then
        // rejects as empty or repeated.
        if (s != null) answerField.setText(s.getActionCommand());
        submit();
      } else { //submit text question
        submit();
      }
    } else if ("Edit files".equals(cmd)) {
      CodeQuestion question = (CodeQuestion)this.question;
      if (!question.existFiles()) { //ask if files don't exist
        if (confirm("One or more files do not exist. This will WRITE them.\n\n" +
          "Press Yes to proceed.\nPress No to cancel.") == JOptionPane.YES_OPTION) {
          try {
            question.writeFiles(false);
          } catch (Exception ef) {
            alert("Error, failed to write files: " + ef.getMessage());
            return;
          }
        } else
          return;
      }
      WizardSettings wizardSettings = new WizardSettings();
      // Editor lookup order: the settings file, then the environment variable, then a chooser
      // dialog whose choice is saved; cancelling the dialog opens nothing.
      String editorName = null;
      if (wizardSettings.read()) {
        editorName = wizardSettings.editorPath;
      }
      if (editorName == null) {
        editorName = System.getenv(QuestionPanel.EDITOR_ENVIRONMENT_VARIABLE);
      }

      //ask for an editor and write settings if editorName null
      if (editorName == null) {
        editorName = WizardSettings.showChooseEditorDialog(QuestionPanel.this);
        if (editorName == null) return;
        wizardSettings.editorPath = editorName;
        wizardSettings.write();
      }

      //open files if editorName != null
      try {
        for (File file : question.getTodoFiles()) {
          Runtime.getRuntime().exec(new String[]{editorName, file.getAbsolutePath() });
        }
      } catch (Exception ex) {
        alert("Failed to launch:\n" + editorName);
      }
    } else if ("Set editor".equals(cmd)) {
      WizardSettings wizardSettings = new WizardSettings();
      // The result of read is ignored; the write below saves the new editor path along with
      // whatever else was loaded.
      wizardSettings.read(); /*just trying, doesn't matter*/
      String editorName = WizardSettings.showChooseEditorDialog(QuestionPanel.this);
      if (editorName == null) return;
      wizardSettings.editorPath = editorName;
      wizardSettings.write();
    }

  }

  /**
   * Shows details in a read-only monospaced area and returns the chosen option index.
   */
  public static int showReportDialog(Component cp, String title, String message, String details) {
    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel(message);
    panel.add(label, BorderLayout.PAGE_START);

    JTextArea ta = new JTextArea(details, 5, 40);
    Font myFont = new Font(Font.MONOSPACED,Font.PLAIN, 12);
    ta.setFont(myFont);
    JScrollPane sp = new JScrollPane(ta);

    ta.setEditable(false);

    panel.add(sp, BorderLayout.CENTER);


    String[] options = new String[]{"Ok"};
    return JOptionPane.showOptionDialog(cp, panel,
      title,
      JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
      null, options, options[0]);
  }

  /**
   * Rewrites the status line in neutral style with the current attempts, value and score.
   */
  public void updateScore() {
    status.setNeutral(getComment());
  }

}
