/*
 * Stores the public String fields of an instance as a small XML file in the user's default
 * directory and loads them back. Fields are found by reflection: write emits one child element per
 * non-null field inside a root element named after the class, and read assigns the text of each
 * child whose name matches a field. The class-named root acts as a signature, since
 * isValidSettingsFile looks for it and both write(String) and removeDefaultSettingsFile check it
 * before touching an existing file. A static helper lets the user pick an editor program with a
 * file chooser.
 */
import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.events.XMLEvent;

public class WizardSettings
{
	/**
	 * Every public field is read and written through reflection, so any new public field becomes a
	 * stored setting, and read assigns String values to it.
	 */
	public String version;
	public String firstName;
	public String lastName;
	public String studentNumber;
	public String editorPath;
    
    private static final String DEFAULT_SETTINGS_FILE = ".wizardsettings.xml";
    private static final String DEFAULT_ENCODING = "utf-8";
    
	/**
	 * Joins the default directory reported by FileSystemView with the fixed file name; for
	 * example, a default directory of /home/u gives /home/u/.wizardsettings.xml where the
	 * separator is '/'.
	 */
	private static String getDefaultFilePath()
	{
		return FileSystemView.getFileSystemView().getDefaultDirectory().getPath() + System.getProperty("file.separator") + DEFAULT_SETTINGS_FILE;
	}

    public boolean read()
    {
    	return read(getDefaultFilePath());
    }
    
    /**
     * A missing file returns false without parsing; an I/O error is printed and also yields false.
     */
    public boolean read(String fullPath)
    {
    	boolean value = false;
    	try
    	{
    		
    		File file = new File(fullPath);
    		if (!file.exists()) return false;
    		
    	    FileInputStream fis = new FileInputStream(file);
    	    value = read(fis);
    	    fis.close();
    	}
        catch (IOException e)
        {
        	e.printStackTrace();
        }
    	
    	return value;
    }
    
	public boolean read(InputStream inputStream)
    {
		boolean success = false, foundThisElement = false;
		
		// Maps each public field name to its Field so element names can be looked up directly;
		// getFields also includes inherited public fields.
		Field[] fields = this.getClass().getFields();
		HashMap<String,Field> hashedFields = new HashMap<String,Field>(fields.length);
		for (Field f : fields)
			hashedFields.put(f.getName(), f);

		XMLEventReader reader = null;
		try
		{
			
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			// no DTDs or external entities
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	        // The encoding is fixed to UTF-8, the same one write declares and uses.
	        reader = xmlInputFactory.createXMLEventReader(inputStream,DEFAULT_ENCODING);

	        // getName gives the fully qualified class name, the same name write uses for the root
	        // element, so the two agree.
	        String className = this.getClass().getName();
	        
	        // parse document
	        while (reader.hasNext()) {
	            XMLEvent event = reader.nextEvent();
	            if (event.isStartElement()) {
	                String elementName = event.asStartElement().getName().getLocalPart();

	                if (hashedFields.containsKey(elementName))
	                {
	                	try {
	                		// getElementText reads the element's text up to its end tag, so a
	                		// matching element must contain only text; nested elements raise an
	                		// XMLStreamException and the read reports failure, while fields set
	                		// before that keep their new values.
	                		hashedFields.get(elementName).set(this, reader.getElementText());
	                	} catch (IllegalAccessException e) { }
	                }
	                else if (elementName.equalsIgnoreCase(className)) foundThisElement = true;
	            }
	        }
	        
	        // Reached only when the whole document parsed; because the result also needs
	        // foundThisElement, a well-formed file without the class-named root returns false even
	        // though matching fields were already assigned.
	        success = true;
		}
        catch (XMLStreamException e)
        {
			e.printStackTrace();
		}
		finally
		{
			if (reader != null)
				try {
					reader.close();
				} catch (XMLStreamException e) { }
		}
        
		return success && foundThisElement;
    }
	
	public boolean write()
	{
    	return write(getDefaultFilePath());
	}
	
    public boolean write(String outputFile)
    {
    	boolean success = false;
        FileOutputStream fos = null;
        
        // An existing file is overwritten only if it already carries the class-named root, so a
        // path that points at some other file is left untouched and false is returned.
        if (new File(outputFile).exists() && !isValidSettingsFile(outputFile))
        	return false;
        
        try
        {
        	fos = new FileOutputStream(outputFile);
			boolean written = write(fos);
	        fos.close();
	        // success follows the stream writer's result, so an XML or reflection error inside
	        // write(OutputStream) still makes this return false.
	        success = written;
		} catch (IOException e) {
			e.printStackTrace();
		}
        finally
        {
        	if (fos != null)
				try { fos.close(); } catch (IOException e) { }
        }
        
        return success;
    }
    
    public boolean write(OutputStream outputStream)
    {
		boolean success = false;
		XMLStreamWriter xsw = null;
		try
		{
			XMLOutputFactory ofactory = XMLOutputFactory.newInstance();
			xsw = ofactory.createXMLStreamWriter(outputStream, DEFAULT_ENCODING);
			xsw.writeStartDocument( DEFAULT_ENCODING, "1.0" );
			// The newline characters only make the file readable; read skips them because it
			// reacts to start elements alone.
			xsw.writeCharacters("\n");
			xsw.writeComment(" wizard settings file ");
			xsw.writeCharacters("\n");
			// The root element is named after the class, which is what read and
			// isValidSettingsFile look for.
			xsw.writeStartElement(this.getClass().getName());
			Object value;
			for (Field f : this.getClass().getFields())
			{
				value = f.get(this);
				// Null fields are left out entirely, so reading such a file leaves those fields
				// with whatever value they held before.
				if (value != null)
				{
					xsw.writeCharacters("\n");
					xsw.writeStartElement(f.getName());
					xsw.writeCharacters(value.toString());
					xsw.writeEndElement();
				}
			}
			xsw.writeCharacters("\n");
			xsw.writeEndElement();
			xsw.writeCharacters("\n");
			xsw.writeEndDocument();
			xsw.flush();
			xsw.close();
			success = true;
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
		catch (XMLStreamException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (xsw != null)
				try{ xsw.close(); } catch (XMLStreamException e) { }
		}
		return success;
	}
    
    public boolean isValidSettingsFile()
    {
    	return isValidSettingsFile(getDefaultFilePath());
    }
	
	public boolean isValidSettingsFile(String inputFile)
	{
		boolean foundThisElement = false;
		XMLEventReader reader = null;
		FileInputStream fis = null;
		try
		{

			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			// no DTDs or external entities
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			fis = new FileInputStream(inputFile);
	        reader = xmlInputFactory.createXMLEventReader(fis, DEFAULT_ENCODING);

	        String className = this.getClass().getName();
	        
	        // parse document
	        while (reader.hasNext() && !foundThisElement) {
	        	XMLEvent event = reader.nextEvent();
	            if (event.isStartElement()) {
	                String elementName = event.asStartElement().getName().getLocalPart();
	
	                if (elementName.equalsIgnoreCase(className)) foundThisElement = true;
	            }
	        }
	        
		}
        catch (XMLStreamException e)
        {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) { }
		finally
		{
			if (reader != null)
				try {
					reader.close();
				} catch (XMLStreamException e) { }
				
			if (fis != null)
				try {
					fis.close();
				} catch (IOException e) { }
		}
        
		// A missing file returns false quietly; a parse error is printed, and the result is
		// whether the root was seen before the error.
		return foundThisElement;
	}
	
	public boolean removeDefaultSettingsFile()
	{
		File file = new File(getDefaultFilePath());
		// Deletes only when the signature check passes, so some other file at that path is kept;
		// forceRemoveDefaultSettingsFile skips this check.
		if (file.exists() && isValidSettingsFile(file.getPath()))
			return file.delete();
		return false;
	}
	
	public static boolean forceRemoveDefaultSettingsFile()
	{
		File file = new File(getDefaultFilePath());
		if (file.exists())
			return file.delete();
		return false;
	}
	
	public static String showChooseEditorDialog(Component owner)
	{
        JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
		chooser.setDialogType(JFileChooser.OPEN_DIALOG);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setApproveButtonText("Select");
		chooser.setApproveButtonMnemonic('s');
		chooser.setDialogTitle("Select editor application");

		FileFilter fileExecutableFilter = new FileFilter() {
			
			// A name matches when the text from its last dot equals one of these, ignoring case;
			// the lone "." entry matches names ending in a dot, because the substring is then just
			// ".".
			final String[] validExtensions =
				new String[] { ".exe",".jar",".bat",".com",".dll",".",".bin",".o",".a",".out",".dmg" };
			
			public boolean accept(File f)
			{
				if (f.isDirectory()) return true;
				
				String name = f.getName();
				int i = name.lastIndexOf('.');
				// Names with no dot at all are accepted, so executables without an extension stay
				// visible.
				if (i < 0) return true;
				
				String s = name.substring(i);
				for (String valid : validExtensions) if (valid.equalsIgnoreCase(s))
					return true;
				return false;
			}

			public String getDescription() { return "Application"; }
		};
		chooser.setFileFilter(fileExecutableFilter);

		if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION)
		{
			// Returns the chosen path, or null when the dialog is cancelled or closed.
			return chooser.getSelectedFile().getPath();
		}
		
		return null;
	}
}
