import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Wizard that shows a start page, an instructions page, one page per question, a comment page and
 * a summary page as cards, and writes encrypted result files as backups.
 */
public class WizardPanel extends CommonPanel implements ActionListener
{
	// debug switch
	public static final boolean DEBUG = false;

	// times
	public final Date TIMESTAMP;

	// application mode
	public enum Mode { APPLET, TEST_APP };
	/**
	 * Set once in the constructor. Nothing in this class reads it except getMode().
	 */
	Mode mode;

	// components
	HeaderPanel header;
	ControlPanel controls;
	StartPanel start;
	JPanel pages;
	CardLayout pageLayout;
	/**
	 * One-based card index. Card names are "1".."pageCount", and the component array index is
	 * currentPage - 1.
	 */
	int currentPage;
	int pageCount;

	// objects
	QuestionList questions;

	// stored attributes
	String title;

	// state
	int backupInterval = 0;
	int backupCount = 0;
	/**
	 * Holds the backupCount value of the last automatic backup, so the same count never triggers a
	 * second write.
	 */
	int lastBackup = 0;

	public WizardPanel(Mode mode, String title, String startPageText, String instructionsPageText, QuestionList questions)
	{
		// see if we're allowed to access files
		int couldWriteToFiles = 0;
		// Resolving the canonical path of "." is the permission probe. Any exception leaves the
		// count at 0, and then only the permission notice page is added.
		try
		{
			// throws if file access is denied
			File file = new File(".");
			file.getCanonicalPath();
			couldWriteToFiles++;
		}
		catch(Exception e)
		{
		}

		// store basic attributes
		this.questions = questions;
		this.mode = mode;

		// time stamp
		TIMESTAMP = new Date();

		// configure appearance
		setLayout(new BorderLayout(1, 1));
		setBackground(Color.darkGray);

		// panel title and header
		this.title = title;
		this.header = new HeaderPanel(this.title);
		add("North", header);

		// set up page switching (using card paradigm)
		pages = new JPanel();
		pageLayout = new CardLayout();
		pages.setLayout(pageLayout);
		add("Center", pages);

		// add control buttons
		controls = new ControlPanel(this);
		add("South", controls);

		// add first page
		if (couldWriteToFiles != 0)
		{
			// add pages
			addPage(start = new StartPanel(startPageText));
			// Enter in the number field moves forward like the Next button.
			start.promptNumber.field.addKeyListener(new KeyAdapter() { public void keyPressed(KeyEvent e)
			{ if (e.getKeyCode() == KeyEvent.VK_ENTER) performCommand("Next >"); } });
			addPage(new InstructionPanel(instructionsPageText));
			for (Question question : questions)
			{
				addPage(new QuestionPanel(this, question));
			}
			addPage(new CommentPanel());
			addPage(new SummaryPanel(this));
		}
		else
		{
			// display fail page (applet mode only)
			addPage(new InstructionPanel("This applet is running with insufficient permissions. " +
			"Try restarting your browser and going back to this page. Be sure to accept the security certificate."));
		}

		// update current page
		currentPage = 1;
		// Needs currentPage set, header and controls built, and pageCount final, because the
		// header text and the buttons depend on them.
		updateVisual();

		// set default size
		setPreferredSize(new Dimension(600, 400));
        
		// show first page and end 'Busy' status (queued back to Swing event queue)
		SwingUtilities.invokeLater(
	        new Runnable() 
	        {
	            public void run() 
	            {
	        		// Queued so it runs after construction has finished on the event thread.
	        		getPages()[0].setVisible(true);
	        		endWait();
	            }
	        }
	    );
	}

	public void setBackupInterval(int interval)
	{
		this.backupInterval = interval;
	}

	public Mode getMode()
	{
		return mode;
	}

	public Component[] getPages()
	{
		return pages.getComponents();
	}

	void addPage(PagePanel page)
	{
		// add page to card layout
		pageCount++;
		// The card name is the new pageCount, which keeps names in step with the one-based page
		// numbers used by pageLayout.show.
		pages.add(Integer.toString(pageCount), page);
	}

	public Insets getInsets()
	{
		// customize spacing
		return new Insets(2, 2, 2, 2);
	}

	public void actionPerformed(ActionEvent e)
	{
		performCommand(e.getActionCommand());
	}
	
	public void performCommand(String command)
	{
		int newPage = -1;
		if ("First".equals(command)) { newPage = 1; }
		else if ("Next >".equals(command))
		{
			// Clamped, so Next on the last page gives newPage == currentPage and no switch
			// happens.
			newPage = Math.min(currentPage + 1, pageCount);
			// make immediate first backup
			if (backupCount == 0)
			{
				// The first Next always writes a backup before the page changes. If that write
				// fails, the program exits.
				if (writeBackup(false)) backupCount++;
				else
				{
					alert("The program cannot seem to write files. It is now going to quit.");
					System.exit(0);
				}
			}
		}
		else if ("< Previous".equals(command)) { newPage = Math.max(currentPage - 1, 1); }
		else if ("Last".equals(command)) { newPage = pageCount; }
		else if ("Write Backup".equals(command)) { writeBackup(true); }
		else if ("Clear Settings".equals(command)) { new WizardSettings().removeDefaultSettingsFile(); }
		
		// switch page
		if (newPage > 0 && newPage != currentPage)
		{
			// get pages
			Component[] pages = getPages();
			// Local names shadow the fields, so the fields are reached through this.
			PagePanel currentPage = (PagePanel) pages[this.currentPage - 1];
			PagePanel newPage_ = (PagePanel) pages[newPage - 1];

			// force reset of score for question pages
			if (newPage_ instanceof QuestionPanel) ((QuestionPanel) newPage_).updateScore();
			
			// perform exit/entry and switch page
			if (currentPage.pageLeave() && newPage_.pageEnter())
			{
				// set current page
				this.currentPage = newPage;
				// show new page
				pageLayout.show(this.pages, Integer.toString(this.currentPage));
				// update screen
				updateVisual();
				
				// automatic backup
				if (backupInterval > 0)
				{
					// Counts successful page switches. With an interval of 3, backups are written
					// on the 3rd, 6th and later multiples of 3.
					backupCount++;
					if (backupCount != lastBackup && backupCount % backupInterval == 0)
					{
						writeBackup(false);
						lastBackup = backupCount;
					}
				}
			}
		}
	}

	boolean writeBackup(final boolean alertToLocation)
	{
		try
		{
			File file = getResultsFile("results");
			if (writeResults(file))
			{
				if (alertToLocation) alert("Backup written to: \n" + file.getAbsolutePath());
				return true;
			}
		}
		catch (Exception e)
		{
			alert("Failed to write: " + e.getMessage());
		}
		return false;
	}

	void updateVisual()
	{
		// get header text
		String text = "?";
		// Pages 3 to 2+n are questions, where n is questions.size(). Comments and Summary are the
		// last two pages.
		if (currentPage == 1) text = "Start";
		else if (currentPage == 2) text = "Instructions";
		else if (currentPage - 2 <= questions.size()) text = "Question " + (currentPage - 2) + " of " + questions.size(); 
		else if (currentPage == pageCount - 1) text = "Comments";
		else if (currentPage == pageCount) text = "Summary";

		// configure header
		text += "      (Time: " + getElapsedTime() + ")";
		header.setText(text);

		// update buttons
		controls.updateButtons(currentPage, pageCount);
	}

	QuestionList getQuestions()
	{
		return questions;
	}

	public String getResults()
	{
		// build system verification string
		String result = "", divider = "*****************************\n";

		// header
		result += divider;
		result += title + "\n";

		// pages
		Component[] pages = getPages();
		String commentsText = "";
		// Page order is start, instructions, questions, comments, summary. Index i from 2 to
		// length-3 is a question page, so i-1 is its question number.
		for (int i = 0; i < pages.length; i++)
		{
			PagePanel page = (PagePanel) pages[i];
			String pageText = page.toString();
			// Pages whose toString is null or empty add nothing, not even a divider.
			if (pageText != null && pageText.length() > 0)
			{
				// add divider
				if (result.length() > 0) result += divider;

				// add question header
				if (i > 1 && i < pages.length - 2)
					result += "[Q " + (i - 1) + " of " + questions.size() + "] " +
					(((QuestionPanel) page).question.correct
							? "Correct" : "Incorrect") + "   Attempts: " +
							((QuestionPanel) page).question.attempts.size() + "\n\n";
				
				// save comments page for later
				else if (i == pages.length - 2)
					commentsText = pageText;

				// add page text
				result += pageText;
			}
		}
		result += divider;

		// attendee info
		result += AttendeeInfo.getAttendeeInfoString();
		result += divider;

		// user info
		String userInfo = "Student: " + start.getStudentName() +
		" (" + start.getNumber() + ")\n";
		userInfo += "Elapsed: " + getElapsedTime() + "\n";
		userInfo += "Date stamp: " + formatDate(TIMESTAMP) + "\n";
		userInfo += "Score: " + getCurrentScoreString() + "\n";
		userInfo += commentsText;

		// hide the results
		result = WizardCrypto.encrypt(result + userInfo);

		// add unprotected warning and repeat user info
		result += "\n";
		result += "***\n";
		result += "Warning: when you submit this file, do not change any of the following\n";
		result += "information, since it is repeated in the encrypted portion of the file.\n";
		result += "Changing the information may lead to a charge of academic misconduct.\n";
		result += "***\n";
		result += userInfo;

		return result;
	}

	public String getElapsedTime()
	{
		long time = new Date().getTime() - TIMESTAMP.getTime();
		// Example: 125000 ms gives "2 min, 5 sec".
		long minutes = time / 1000 / 60, seconds = time / 1000 - minutes * 60;
		return String.format("%d min, %d sec", minutes, seconds);
	}
	
	public String getCurrentScoreString()
	{
		double correct = 0;
		int total = 0;
		for (Question q : questions)
		{
			total += q.getWeight();
			correct += q.getScore();
		}
		// With zero total weight, the percentage is a division by zero and gives NaN or infinity.
		return String.format("%.1f/%d (%.1f%%)", correct, total, 100 * correct / total);
	}

	public double getCurrentScore()
	{
		double correct = 0;
		for (Question q : questions)
		{
			correct += q.getScore();
		}
		return correct;
	}

	public File getResultsFile(String prefix)
	{
		// Example: title "Lab #1" with prefix "results" gives "results-lab1-2024-01-02-030405.txt".
		// Every backup in one session overwrites the same file because TIMESTAMP is fixed.
		return new File(prefix + "-" +
				title.replaceAll("[^a-zA-Z0-9]", "").toLowerCase() + "-" +
				formatDate(TIMESTAMP) + ".txt");
	}
	
	public String formatDate(Date date)
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HHmmss");
		return formatter.format(date);
	}

	public boolean writeResults(File file)
	{
		// show busy notice
		startWait();

		boolean success = true;
		try
		{
			// create file
			String results = getResults();
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			
			// write results
			bw.write(results);
			bw.close();
		}
		catch (Exception e)
		{
			// endWait is called here and again below on failure.
			endWait();
			alert("Error generating results file: " + e.toString());
			e.printStackTrace();
			success = false;
		}
		
		// hide busy notice
		endWait();
		
		return success;
	}
}
