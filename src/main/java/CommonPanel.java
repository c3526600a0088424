/*
 * Panel helpers for a modal warning, a yes/no confirmation, and switching the wait cursor on and
 * off.
 */
import java.awt.Cursor;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

class CommonPanel extends JPanel
{
    void alert(String text)
    {
	JOptionPane.showMessageDialog(this, text, "Alert",
				      JOptionPane.WARNING_MESSAGE);
    }

    int confirm(String text)
    {
	// Returns JOptionPane.YES_OPTION, NO_OPTION, or CLOSED_OPTION if the dialog is dismissed.
	return JOptionPane.showConfirmDialog(this, text, "Confirm",
					     JOptionPane.YES_NO_OPTION);
    }

    void startWait()
    {
	this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    void endWait()
    {
	this.setCursor(Cursor.getDefaultCursor());
    }
}
