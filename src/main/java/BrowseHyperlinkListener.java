/*
 * Opens activated hyperlinks in the system browser through Desktop. If the desktop is unsupported,
 * or anything in parsing or browsing throws, it falls back to a dialog showing the link as
 * copyable text.
 */
import java.awt.BorderLayout;
import java.awt.Desktop;
import java.net.URI;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class BrowseHyperlinkListener implements HyperlinkListener
{

    //Method for hyperlink to be displayed and used
    @Override
    public void hyperlinkUpdate(HyperlinkEvent e)
    {
        // Only clicks are handled; ENTERED and EXITED hover events fall through and do nothing.
        if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
	    {
		// A relative or malformed link carries no URL; its text is offered instead.
		String url = e.getURL() != null ? e.getURL().toExternalForm() : e.getDescription();
		// A null link, with neither a URL nor a description, is silently ignored.
		if(url != null)
		    try 
		    {
                        if(Desktop.isDesktopSupported())
			    {
				// A string that is not valid URI syntax throws URISyntaxException here, which the
				// Throwable catch below turns into the copy dialog.
				URI uri = new URI(url);
				Desktop desktop = Desktop.getDesktop();
				desktop.browse(uri);
			    }
			else
			    error(url);
		    }
		catch(Throwable t)
		    {
			error(url);
		    }
	    }
    }

    /**
     * The link goes in a read-only text field rather than a label so its text can still be
     * selected and copied.
     */
    public void error(String url)
    {
	JPanel panel = new JPanel(new BorderLayout());
	JLabel label = new JLabel("You can copy the hyperlink below and paste it into your browser.");
	JTextField field = new JTextField();
	field.setText(url);
	field.setEditable(false);
	panel.add(label, BorderLayout.PAGE_START);
	panel.add(field, BorderLayout.CENTER);
	String[] options = new String[] { "Ok" };
	JOptionPane.showOptionDialog(null, panel, "Hyperlink",
				     JOptionPane.DEFAULT_OPTION,
				     JOptionPane.INFORMATION_MESSAGE,
				     null, options, options[0]);
    }
}
