import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class CodeQuestion extends Question
{
    /**
     * One file of the question: its path, the reference contents written out for the user, and the
     * outcome of the last comparison.
     */
    class CodeFile
    {
	public String filename;
	public String contents;
	public boolean hasTodo;
	public boolean hasError;
	public String lastError;

	public final static String TODO_START = "----------------------Start here. Do not remove this comment.";
	public final static String TODO_END = "----------------------End here. Do not remove this comment.";

	public CodeFile(String name, String contents, boolean todo)
	{
	    this.filename = name;
	    this.contents = contents;
	    this.hasTodo = todo;
	    hasError = false;
	}
	public boolean exists()
	{
	    File file = new File(filename);
	    return file.exists();
	}
	/**
	 * Overwrites the file at filename with the reference contents and returns its absolute path.
	 */
	public String write() throws IOException
	{
	    File file = new File(filename);
	    FileWriter writer = new FileWriter(file);
	    BufferedWriter buffer = new BufferedWriter(writer);
	    buffer.write(contents);
	    buffer.close();
	    return file.getAbsolutePath();
	}
	/**
	 * Reads the file into one array sized from file.length(), then decodes it with the platform
	 * default charset.
	 */
	public String read() throws IOException
	{
	    File file = new File(filename);
	    int len = (int) file.length();
	    byte[] bytes = new byte[len];
	    FileInputStream in = new FileInputStream(file);
	    in.read(bytes);
	    in.close();
	    return new String(bytes);
	}

        /**
         * Compares the file on disk against the reference contents, records a message in
         * lastError, and returns the new hasError.
         */
        public boolean detectErrors() throws IOException
        {
	    hasError = false;
	    lastError = "";
	    String solution = contents;
	    String user = read();

	    if(hasTodo) // Try to detect modifications
		{
		    // Splitting on \r?\n lets Windows and Unix line endings compare equal.
		    String[] solArr = solution.split("\\r?\\n");
		    String[] userArr = user.split("\\r?\\n");
		    
		    int solCount = 0, userCount = 0;
		    while(solCount < solArr.length && userCount < userArr.length)
			{
			    String solLine = solArr[solCount];
			    String userLine = userArr[userCount];

			    // Start comparing files
			    solLine = solLine.replaceAll("\\s+","");
			    userLine = userLine.replaceAll("\\s+","");
			    if(!solLine.equals(userLine))
				{
				    lastError = "(line " + (userCount + 1) + ")\n"
					+ "Expected: " + solArr[solCount] + "\n"
					+ "Found   : " + userArr[userCount] + "";
				    hasError = true;
				    break;
				}
			    if(solArr[solCount].indexOf(TODO_START) > 0) // Skip to TODO_END
				{
				    // Search the solution for the end of the TODO region
				    boolean foundSolEnd = false;
				    for(; solCount < solArr.length - 1; solCount++)
					{
					    if(solArr[solCount + 1].indexOf(TODO_END) > 0)
						{
						    foundSolEnd = true;
						    break;
						}
					}
				    // With no END marker in the reference, solCount stops at the last index, so
				    // the length check after the loop reports an error.
				    if(!foundSolEnd)
					break;
				    // If an end is found, then search user
				    boolean foundTodoEnd = false;
				    for(; userCount < userArr.length - 1; userCount++)
					{
					    if(userArr[userCount + 1].indexOf(TODO_END) > 0)
						{
						    foundTodoEnd = true;
						    break;
						}
					}
				    if(!foundTodoEnd)
					{
					    hasError = true;
					    lastError = "Cannot find end of TODO region.";
					    break;
					}
				}
			    // Advance to the next line (the TODO_END line after a TODO region)
			    solCount++;
			    userCount++;
			}
		    // Stopping early on either side, or one file having extra lines, leaves a count short
		    // of its length. The generic message is used only if no specific one was set.
		    if(solCount != solArr.length || userCount != userArr.length)
			{
			    hasError = true;
			    if(lastError.isEmpty())
				{
				    lastError = 
					"Early end of file reached during comparison. \n"
					+ "Check for extra lines after end of last TODO region.";
				}
			}
		}
	    else
		{
		    hasError = !solution.equals(user);
		}
	    return hasError;
        }
    };
    /**
     * setPassword makes TA_RIGHT the only accepted answer.
     */
    public final static String TA_RIGHT = "Marked RIGHT by T.A.";
    public final static String TA_WRONG = "Marked WRONG by T.A.";
    
    ArrayList <CodeFile> files;
    /**
     * -1 means no current file. run and getMainFile need isValid() to be true, or files.get
     * throws.
     */
    int index = -1;
    int expectedLength;

    public String fileDump;
    public String password;
    public String lastError;

    public CodeQuestion(String question, String sol, String solCompact,
			String solSpace, int expectedLength)
    {
	super(question, sol, solCompact, solSpace);
	files = new ArrayList <CodeFile> ();
	// Worth five times the weight of a plain question.
	this.weight = 5;
	password = null;
	lastError = "";
	this.expectedLength = expectedLength;
    }
    public boolean isValid()
    {
	return index >= 0 && index < files.size();
    }
    /**
     * If several files are marked current, the last one added wins.
     */
    public void addFile(String filename, String contents,
			boolean is_current, boolean hasTodo)
    {
	files.add(new CodeFile(filename, contents, hasTodo));
	if(is_current)
	    index = files.size() - 1;
    }
    public boolean existFiles()
    {
	for(CodeFile file : files)
	    {
		if(file.exists())
		    return true;
	    }
	return false;
    }
    /**
     * Returns the absolute paths of the written files, one per line.
     */
    public String writeFiles(boolean skipTodo) throws IOException
    {
	String paths = "";
	for(CodeFile file : files)
	    {
	        if(skipTodo && file.hasTodo) // Don't write a file with a TODO region
		    continue;
		if(paths.length() > 0)
		    paths += "\n";
		paths += file.write();
	    }
	return paths;
    }
    public void readFiles() throws IOException
    {
	String dump = "";
	for(CodeFile file : files)
	    {
		if(dump.length() > 0)
		    dump += "\n\n";
		dump += 
		    "/**\n" +
		    "   Filename: " + file.filename + "\n" +
		        "*/\n" +
		    file.read();
	    }
	fileDump = dump;
    }

    public void readTodoFiles() throws IOException
    {
	String dump = "";
	for(CodeFile file : files)
	    {
		if(file.hasTodo)
		    {
			if(dump.length() > 0)
			    dump += "\n\n";
			dump += 
			    "/**\n" +
			    "   Filename: " + file.filename + "\n" +
			        "*/\n" +
			    file.read();
		    }
	    }
	fileDump = dump;
    }

    /**
     * Checks every file without stopping early so each one's hasError is refreshed; lastError
     * keeps the message of the last failing file.
     */
    public boolean detectErrors() throws IOException
    {
	boolean error = false;
        for(CodeFile file : files)
	    {
		if(file.detectErrors())
		    {
			error = true;
			lastError = file.filename + " " + file.lastError;
		    }
	    }
	return error;
    }

    /**
     * Reports an error only among files whose hasTodo equals useTodo.
     */
    public boolean hasError(boolean useTodo)
    {
	for(CodeFile file : files)
	    {
		if(file.hasTodo == useTodo && file.hasError)
		    return true;
	    }
	return false;
    }

    /**
     * Returns the program output, or null on failure. lastError is set in both cases, since it may
     * hold the process's error text.
     */
    public String run()
    {
	ExecuteCode executor = new ExecuteCode(files.get(index).filename);
	if(!executor.run())
	    {
		lastError = executor.getLastError();
		return null;
	    }
	lastError = executor.getLastError();
	return executor.getOutput();
    }

    public List<File> getTodoFiles()
    {
        List<File> todoFiles = new ArrayList<File> ();
	for(CodeFile file : files)
	    {
		if(file.hasTodo)
		    todoFiles.add(new File(file.filename));
	    }
	return todoFiles;
    }

    public File getMainFile()
    {
	return new File(files.get(index).filename);
    }
    public String getFileDump()
    {
	return (fileDump != null ? fileDump : "[No files given]") + "\n";
    }

    @Override
    public void evaluate()
    {
	String attempt = getLastAttempt();
	// Comparing the spaced form of the answer makes grading tolerant of spacing differences.
	String digest = WizardCrypto.digest(spaceAnswer(attempt));
	if(solutionSpace.equals(digest))
	    correct = true;
        else
	    evaluateWrong();
    }
    @Override
    public String toString()
    {
	return super.toString() + "* Files: \n" + getFileDump();
    }
    public String getPassword()
    {
	return password;
    }
    /**
     * All three solution digests become digests of TA_RIGHT, and expectedLength becomes its 20
     * characters, so attempts are cut at 60 characters.
     */
    public void setPassword(String pass)
    {
	this.password = pass;
	String trueWord = TA_RIGHT;
	solution = WizardCrypto.digest(trueWord);
	solutionCompact = WizardCrypto.digest(compactAnswer(trueWord));
	solutionSpace = WizardCrypto.digest(spaceAnswer(trueWord));
	expectedLength = trueWord.length();
    }
    @Override
    public void evaluateWrong()
    {
	// Unlike ChoiceQuestion, a wrong answer leaves the deduction unchanged.
	correct = false;
    }
    @Override
    public boolean attempt(String answer)
    {
	// With an expectedLength of 20, a 100-character answer is stored as its first 60 characters
	// plus the marker.
	if(answer.length() > expectedLength * 3)
	    answer = answer.substring(0, expectedLength * 3) + "[...truncated]"; // Avoid storing overly long answers in memory
	attempts.add(answer);
	evaluate();
	return correct;
    }
}
