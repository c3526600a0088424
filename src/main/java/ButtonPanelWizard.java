/*
 * A panel of buttons that all report to one shared ActionListener. The buttons are laid out in a
 * row, or in a column with 5-pixel gaps. setEnabled toggles every button added through add(String,
 * int) at once.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ButtonPanelWizard extends JPanel
{
    /**
     * Tracks only the buttons, because in vertical mode the panel's children also include filler
     * boxes.
     */
    ArrayList <JButton> buttons;
    ActionListener listener;
    boolean horizontal;
    ButtonPanelWizard(ActionListener listener, boolean horizontal)
    {
	this.horizontal = horizontal;
	if(horizontal)
	    setLayout(new FlowLayout());
	else
	    setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
	this.listener = listener;
	buttons = new ArrayList <JButton> ();
    }

    public JButton add(String name, int mnemonic)
    {
	JButton button = new JButton(name);
	button.addActionListener(listener);
	buttons.add(button);
	// The argument types pick Container.add(Component), not this class's own add(String, int).
	add(button);

	if(!horizontal)
	    {
		Dimension min = new Dimension(0, 0);
		Dimension pref = new Dimension(5, 5);
		Dimension max = pref;
		// The gap has a 0x0 minimum and a 5x5 preferred and maximum size, so it can shrink but
		// never grows past 5 pixels.
		super.add(new Box.Filler(min, pref, max));
	    }

	// Zero or a negative value means no keyboard mnemonic.
	if(mnemonic > 0)
	    button.setMnemonic(mnemonic);

	return button;
    }
    
    @Override
    public void setEnabled(boolean ena)
    {
	// Only the tracked buttons change; the panel's own enabled flag is left as it was.
	for(JButton butt : buttons)
	    butt.setEnabled(ena);
    }
}
