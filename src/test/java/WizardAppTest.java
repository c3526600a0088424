/*
 * Starts the whole application as a user would and checks the chapter window it opens. main
 * returns before the window shows, so the test polls the frames on the event thread, 50 ms apart
 * for up to 200 tries, until a showing WizardFrame appears.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

public class WizardAppTest extends LabTestSupport {
  @Test public void startOpensTheChapterWindowOnItsStartPage() throws Exception {
    WizardApp.main(new String[0]);
    WizardFrame frame = null;
    for (int i = 0; i < 200 && frame == null; i++) {
      Thread.sleep(50);
      frame = onEdt(() -> {
        for (Frame f : Frame.getFrames())
          if (f instanceof WizardFrame && f.isShowing()) return (WizardFrame) f;
        return null;
      });
    }
    assertNotNull("the lab window opens", frame);
    WizardFrame shown = frame;
    onEdt(() -> {
      assertEquals("ch8", shown.getTitle());
      assertEquals(57, shown.wizard.getQuestions().size());
      // 61 pages: the 57 questions plus the start, instructions, comments and summary pages.
      assertEquals(61, shown.wizard.getPages().length);
      assertTrue(shown.wizard.header.label.getText().startsWith("ch8 - Start"));
      for (String name : new String[] {"First", "< Previous", "Next >", "Last", "Write Backup"})
        assertNotNull(name, button(shown.wizard.controls, name));
      // Disposing keeps the window from outliving the test.
      shown.dispose();
      return null;
    });
  }
}
