package me.wellevo.logger;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class CLogger {
	/**
	 * Every CLogger shares the same named JDK logger, so handlers added by one instance apply to
	 * all.
	 */
	Logger logger = Logger.getLogger("MyLog");
	FileHandler fh;
	String fName;
	public FileHandler fhandler;
	
	public CLogger(String fName)
	{
		//this is the name of the file to use
		this.fName = fName;
	}
	
	/**
	 * Until this is called no file handler is attached; returns false if the file cannot be
	 * opened.
	 */
	public boolean StartLogger()
	{
		try {
	        // This block configure the logger with handler and formatter  
	        fh = new FileHandler(fName);  
	        logger.addHandler(fh);
	        SimpleFormatter formatter = new SimpleFormatter();  
	        fh.setFormatter(formatter);
	        logger.info("Enabled!");
	    } catch (SecurityException e) {  
	        return false;
	    } catch (IOException e) {  
	        return false;
	    }
		return true;
	}
	public Logger getLogger()
	{
		return logger;
	}
}
