import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Test helpers: a new home folder for each test, Swing work on the event thread, and modal dialogs
 * answered from the test thread so none is left waiting.
 */
public abstract class LabTestSupport {
  /**
   * Each test gets its own temporary folder, deleted afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Before public void newHomeFolder() throws Exception {
    // Points user.home into the temporary folder, so settings files start absent in each test and
    // the real home is not touched.
    System.setProperty("user.home", tmp.newFolder("home").getPath());
  }

  static <T> T onEdt(Callable<T> work) throws Exception {
    FutureTask<T> task = new FutureTask<T>(work);
    // Must not be called from the event thread. get rethrows whatever the work threw, wrapped in
    // an ExecutionException.
    SwingUtilities.invokeAndWait(task);
    return task.get();
  }

  /**
   * Gives each wizard in the JVM a different title.
   */
  static int labs;

  /** A WizardPanel on these questions, built as WizardApp builds its own, titled lab1, lab2, ... */
  static WizardPanel wizard(Question... questions) throws Exception {
    return onEdt(() -> {
      QuestionList list = new QuestionList();
      list.addAll(Arrays.asList(questions));
      WizardPanel panel = new WizardPanel(WizardPanel.Mode.TEST_APP, "lab" + (++labs), "Start page", "Read the chapter.", list);
      panel.setBackupInterval(0);
      return panel;
    });
  }

  /** A text question whose answer has no whitespace, stored as WizardApp stores its solutions. */
  static TextQuestion textQuestion(String text, String answer) {
    return new TextQuestion(text, WizardCrypto.digest(answer), WizardCrypto.digest(answer.toUpperCase()), WizardCrypto.digest(answer));
  }

  static void identify(StartPanel start, String first, String last, String number) throws Exception {
    onEdt(() -> {
      start.promptFirstName.setText(first);
      start.promptLastName.setText(last);
      start.promptNumber.setText(number);
      return null;
    });
  }

  static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
    for (Component c : root.getComponents()) {
      // Depth first, in component order. The first match wins, and the result is null when nothing
      // matches.
      if (type.isInstance(c) && test.test(type.cast(c))) return type.cast(c);
      if (c instanceof Container) {
        T found = find((Container) c, type, test);
        if (found != null) return found;
      }
    }
    return null;
  }

  static JButton button(Container root, String text) {
    return find(root, JButton.class, b -> text.equals(b.getText()));
  }

  /** Clicks the button, answering in turn each dialog it opens; returns the dialogs' messages. */
  static List<String> click(Container root, String text, Object... answers) throws Exception {
    // A missing button throws on the event thread, and that surfaces through task.get.
    return answering(() -> button(root, text).doClick(), answers);
  }

  /**
   * Runs the action on the event thread and answers each dialog it opens with the next answer: the
   * text typed into an input dialog, or else the value chosen (YES_OPTION, NO_OPTION, an option).
   */
  static List<String> answering(Runnable action, Object... answers) throws Exception {
    FutureTask<Void> task = new FutureTask<Void>(action, null);
    // Uses invokeLater, not invokeAndWait. A modal dialog blocks the action until it is answered,
    // so the test thread must stay free to answer it.
    SwingUtilities.invokeLater(task);
    List<String> messages = new ArrayList<String>();
    for (Object answer : answers) {
      JOptionPane pane = waitForDialog();
      onEdt(() -> {
        Object message = pane.getMessage();
        // A message is either a String or a component; for a component, the text of its first
        // label is used.
        messages.add(message instanceof String ? (String) message : find((Container) message, JLabel.class, l -> true).getText());
        if (pane.getWantsInput()) {
          pane.setInputValue(answer);
          // An input dialog needs both the typed value and OK.
          pane.setValue(JOptionPane.OK_OPTION);
        } else {
          pane.setValue(answer);
        }
        return null;
      });
    }
    // If the action opens more dialogs than there are answers, this times out after 60 seconds.
    task.get(60, TimeUnit.SECONDS);
    return messages;
  }

  static JOptionPane waitForDialog() throws Exception {
    // 600 tries of 50 ms give a dialog about 30 seconds to appear.
    for (int i = 0; i < 600; i++) {
      JOptionPane pane = onEdt(() -> {
        for (Window w : Window.getWindows()) {
          JOptionPane p = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class, x -> true) : null;
          // Only takes a pane whose value is still unset, so a dialog that was just answered and
          // is still closing is not answered twice.
          if (p != null && p.getValue() == JOptionPane.UNINITIALIZED_VALUE) return p;
        }
        return null;
      });
      if (pane != null) return pane;
      Thread.sleep(50);
    }
    fail("no dialog opened");
    return null;
  }
}
