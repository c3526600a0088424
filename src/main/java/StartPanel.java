/*
 * Shows the start page with instructions and prompts for name and student number, prefilled from
 * saved settings. pageLeave validates the entries and saves them, so the page can be left only
 * with all three filled in and free of the characters |, { and }.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;

class StartPanel extends PagePanel {
  JLinePrompt promptFirstName;
  JLinePrompt promptLastName; 
  public JLinePrompt promptNumber; 
  String text;

  //starting screen
  StartPanel(String text_) {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    text = text_;
    add(new JTextWrap(text, false, JTextWrap.COLOR_ORANGE));
    add(promptFirstName = new JLinePrompt("First name", 20));
    add(promptLastName = new JLinePrompt("Last name", 20));
    add(promptNumber = new JLinePrompt("Student number", 10));
    JButton button = new JButton("Clear Settings");
    // Empties the three prompts and calls removeDefaultSettingsFile on a fresh settings object.
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        promptFirstName.setText("");
        promptLastName.setText("");
        promptNumber.setText("");
        WizardSettings wizardSettings = new WizardSettings();
        wizardSettings.removeDefaultSettingsFile();
      }
    });
    add(button);

    WizardSettings wizardSettings = new WizardSettings();
    // The prompts stay empty when no settings could be read.
    if (wizardSettings.read()) {
      promptFirstName.setText(wizardSettings.firstName);
      promptLastName.setText(wizardSettings.lastName);
      promptNumber.setText(wizardSettings.studentNumber);
    }
  }

  /**
   * Joins the first and last names with one space.
   */
  String getStudentName() {
    return promptFirstName.getText() + " " + promptLastName.getText();
  }

  String getNumber() {
    return promptNumber.getText();
  }

  public String toString() {
    String s = "";
    s += promptFirstName.getText() + "\n";
    s += promptLastName.getText() + "\n";
    s += getNumber() + "\n";
    s += "[First page instructions]" + "\n";
    s += text + "\n";
    return s;
  }

  public void pageVisible() {
    promptFirstName.requestFocus();
  }

  public boolean pageLeave() {
    String firstName = promptFirstName.getText();
    String lastName = promptLastName.getText();
    String studentNumber = getNumber();

    // Matches any text containing |, { or }; such entries are refused.
    String invalidPattern = ".*[|{}].*";

    // Entering stop as the first name exits the program at once.
    if (firstName.equals("stop")) {
      System.out.println("\nUsing quick exit in StartPanel");
      System.exit(0);
    }

    if (lastName.length() == 0 || firstName.length() == 0 || studentNumber.length() == 0
            || firstName.matches(invalidPattern)
            || lastName.matches(invalidPattern) || studentNumber.matches(invalidPattern)) {
      alert("Please fill in your name and student number correctly.");
      return false;
    } else {
      WizardSettings wizardSettings = new WizardSettings();
      // Reading first keeps other loaded settings, such as the editor path, when the file is
      // written back.
      wizardSettings.read();
      wizardSettings.firstName = firstName;
      wizardSettings.lastName = lastName;
      wizardSettings.studentNumber = studentNumber;
      wizardSettings.write();
      return true;
    }
  }
}
