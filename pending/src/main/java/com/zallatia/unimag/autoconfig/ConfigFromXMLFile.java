/*
 * Loads the matching configuration profiles from an XML file into a queue and hands them out one
 * at a time through getNextConfig. It counts those calls so getCurrentExecutionPercent can report
 * progress. Initial must run first.
 */
package com.zallatia.unimag.autoconfig;

import IDTech.MSR.XMLManager.StructConfigParameters;
import IDTech.MSR.XMLManager.uniMagConfigXMLManager;
import IDTech.MSR.uniMag.Common;

import java.util.AbstractQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ConfigFromXMLFile {
	private AbstractQueue<StructConfigParameters>	configParameters			= new ConcurrentLinkedQueue<StructConfigParameters>();
	private int										currentPermutationPosition	= 0;
	private int										totalPermutationCount		= 0;
    
	/**
	 * Returns false only when the file exists but no profile matched the lowercased key.
	 */
	public boolean Initial(String xmlFile,String model){	    
	    if(Common.isFileExist(xmlFile)){
	    	uniMagConfigXMLManager Xml = new uniMagConfigXMLManager();	    
		    Xml.setPathFileName(xmlFile);
		    Xml.ReadXMLCfgByModel(model.toLowerCase(), null, configParameters);	    
		    totalPermutationCount = configParameters.size();
		    if(totalPermutationCount>0)
		    	return true;
		    else
		    	return false;
	    }	    
	    return true;	
	}

	public int getProfileCount() {
		return totalPermutationCount;
	}
	
	public int getCurrentExecutionPercent() {
		int percentage = 0;
		if (0 != totalPermutationCount) {
			// Maps progress into the range 1 to 50: the third of 10 profiles gives 3*50/10 = 15.
			percentage = currentPermutationPosition * 50 / totalPermutationCount;
			if (percentage == 0)
				percentage = 1;
			else if (percentage >= 100)
				percentage = 99;
		}

		return percentage;
	}

	public StructConfigParameters getNextConfig() {
		currentPermutationPosition++;
		return configParameters.poll();
	}
}
