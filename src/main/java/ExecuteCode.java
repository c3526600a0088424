import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class ExecuteCode
{
    private String filename;
    private String lastError;
    private String output;
    private File file;
    
    public ExecuteCode(String filename)
    {
	this.filename = filename;
	lastError = null;
	output = null;
	file = null;
    }

    /**
     * Picks an interpreter or compiler from the file extension; lisp files always succeed without
     * running.
     */
    public boolean run()
    {
	file = new File(filename);
	if(!file.exists() || !file.isFile())
            {
		lastError = "The file could not be found.";
		return false;
	    }

	// The last dot is used, so "a.b.py" gives "py".
	int index = filename.lastIndexOf(".");
	if(index < 0)
	    {
		lastError = "Could not detect an extension.";
		return false;
	    }

	String ext = filename.substring(index + 1, filename.length());

	if(ext.equals("java"))
	    return java();
	else if(ext.equals("py"))
	    return python();
	else if(ext.equals("rb"))
	    return ruby();
	else if(ext.equals("pl"))
	    return perl();
	else if(ext.equals("hs"))
	    return haskell();
	else if(ext.equals("scm") || ext.equals("ss"))
	    return scheme();
	else if(ext.equals("l") || ext.equals("lsp"))
	    return lisp();
	else if(ext.equals("c"))
	    return c();
	else
	    {
		lastError = "Extension not recognized: " + ext; 
		return false;
	    }
    }

    public boolean exec(String cmd)
    {
	Worker worker = null;
	
	try {                                       //runs the command through Worker and keeps its error text and output
            worker = Worker.exec(cmd);
            lastError = worker.error;
            output = worker.result;
        }
        catch(IOException ex)
        {
            lastError = "Unable to read file when executing:\n" + cmd + "\nDetails:\n" + ex.getMessage();
            return false;
        }
        catch(InterruptedException e)
        {
            lastError = "Execution interrupted.";           //records an interrupted execution
            return false;
        }
        catch(TimeoutException e)
        {
            lastError = "Execution timed out.";             //records a timed out execution
            return false;
        }

	// Success also requires exit code 0, not only a finished process.
	return worker != null && worker.exit.intValue() == 0;           //succeeds only if the process exited with code 0
    }

    public boolean exec(String cmd, File dir)
    {
	Worker worker = null;
	
	try {                                   //runs the command through Worker in the given folder
            worker = Worker.exec(cmd, dir);    //then keeps its error text and output
            lastError = worker.error;
            output = worker.result;
        }
        catch(IOException ex)
        {
            lastError = "Unable to read file when executing:\n" + cmd + "\nIn folder:\n" + dir + "\n Details:\n" + ex.getMessage();
            // Replaces the detailed message above with a short one.
            lastError = "Unable to read file.";
            return false;                  //Unsuccessful def
        }
        catch(InterruptedException e)
        {
            lastError = "Execution interrupted.";             //records an interrupted execution
            return false;                  //Unsuccessful def
        }
        catch(TimeoutException e)
        {
            lastError = "Execution timed out.";             //records a timed out execution
            return false;
        }

	return worker != null && worker.exit.intValue() == 0;           //succeeds only if the process exited with code 0
    }

    protected boolean java()
    {
	// The parent folder becomes the classpath so classes next to the file can be found.
	String cpoption = file.getParent() == null ? "" :     //If there is a parent folder then add it as the class path,
	 "-cp " + file.getParent() + " ";           //otherwise leave the option blank.

	if(!exec ("javac " + cpoption + " " + filename))        //Compiles the file with javac using the class path option above.
	    { 
		System.out.println("ExecuteCode failed to compile " + filename);
		System.out.println("The compilation command was:\njavac " + cpoption + " " + filename);
		return false;
	    }
	// Strips ".java" from the name to get the class name: "Main.java" gives "Main".
	int endIndex = file.getName().length() - ".java".length();      //finds the endindex by subtracting file type from where the name ends, and then it knows where to stop running in this case 0-file type
	// Runs inside the file's folder so the class is found by its simple name.
	return exec ("java " + file.getName().substring(0, endIndex), file.getParentFile());
    }

    protected boolean python()
    {
        return exec("python " + filename);
    }

    protected boolean ruby()
    {
        return exec("ruby " + filename);
    }

    protected boolean perl()
    {
        return exec("perl " + file.getName(), file.getParentFile());
    }

    protected boolean haskell()
    {
        return exec("runhaskell " + filename);
    }

    protected boolean scheme()
    {
        return exec("scm -b -f " + filename);
    }

    protected boolean lisp()
    {
	return true;
    }

    protected boolean c()
    {
        // Removes ".c" so "/x/prog.c" compiles to the executable "/x/prog".
        int endIndex = file.getAbsolutePath().length() - ".c".length();             //since .c has 2 characters then subtract 2 from the name, creating endIndex range
	String execName = file.getAbsolutePath().substring(0, endIndex);            //then put that range into an execution name using the substring method
	if(!exec("gcc " + filename + " -o " + execName))                           //If compiling with gcc fails then print an error message below
	    {
		System.out.println("gcc failed to compile " + filename);
		return false;                 //Unsuccessful
	    }
	return exec(execName, file.getParentFile());

    }
    
    public String getLastError()
    {
	return lastError;
    }
    
    public String getOutput()
    {
	return output;
    }
    
    public static void main(String [] args)
    {
        // Exits with status 1 on usage errors and run failures, 0 on success.
        if(args.length < 1)                   //Requires 1+ arguments
            {                                 //args causes exit failure if no user input
                System.out.println("Usage: java ExecuteCode /path/to/Main.java");
                System.exit(1);
            }
	ExecuteCode executor = new ExecuteCode(args[0]);
	if( executor.run()) 
	    {
		System.out.println(executor.getOutput());
		System.exit(0);
	    }
	else
	    {
		System.out.println(executor.getLastError());
		System.exit(1);
	    }
    }
}
