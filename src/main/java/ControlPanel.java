import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

class ControlPanel extends JPanel
{
    private String [] actions = 
	new String[]{"First", "< Previous", "Next >", "Last", "Write Backup"};
    /**
     * Never assigned here, so setScore needs it set first.
     */
    JLabel labelScore;
    JButton [] buttons;
    ControlPanel(WizardPanel listener)
    {
	setLayout(new FlowLayout());
	buttons = new JButton[actions.length];
	for(int i = 0; i < actions.length; i++)
	    {
		buttons[i] = new JButton(actions[i]);
		buttons[i].addActionListener(listener);
		add(buttons[i]);
	    }
	buttons[0].setMnemonic(KeyEvent.VK_F);
	buttons[1].setMnemonic(KeyEvent.VK_P);
	buttons[2].setMnemonic(KeyEvent.VK_N);
	buttons[3].setMnemonic(KeyEvent.VK_L);
	buttons[4].setMnemonic(KeyEvent.VK_W);
    }
    public void setScore(String text)
    {
	labelScore.setText("Score: " + text);
    }
    // buttons as follows:
    // first, 0
    // prev, 1
    // next, 2
    // last, 3
    // write, 4
    public void updateButtons(int index, int max)
    {
	// First and Previous need index above 1; Next and Last need index below max; Write Backup
	// needs both.
	buttons[0].setEnabled(index > 1);
	buttons[1].setEnabled(index > 1);
	buttons[2].setEnabled(index < max);
	buttons[3].setEnabled(index < max);
	buttons[4].setEnabled(index > 1 && index < max);
    }
}
