/*
 * Wraps an AutoConfig run so that only one can be active at a time. A lock-guarded flag is cleared
 * by startAutoConfig and set again by setThreadStoped. While the flag is cleared, further starts
 * are refused. The saved log setting is copied into each new AutoConfig when it is created.
 */
package IDTech.MSR.uniMag;

import android.content.Context;

import com.zallatia.unimag.autoconfig.AutoConfig;
import com.zallatia.unimag.autoconfig.AutoConfigClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AutoConfigAdapter {
	private AutoConfigClient client = null;
	private Context context = null;
	private Object mutex = null;
	private AutoConfig autoConfig = null;
	private boolean threadStoped = true;
	private Lock lockThreadStoped = new ReentrantLock();
	
	private boolean bSaveLog = false;

	public AutoConfigAdapter(AutoConfigClient client, final Context context, Object mutex) {
		this.client = client;
		this.context = context;
		this.mutex = mutex;
		this.threadStoped = true;
	}
	

	public static void resetProfileTriedIndex(){
		AutoConfig.resetProfileTriedIndex();
	}
	
	/**
	 * Returns false without starting anything if a run is already active. Until setThreadStoped is
	 * called, every later call also returns false. A null profileIndex selects the AutoConfig
	 * overload that takes no profile.
	 */
	public boolean startAutoConfig(String profileIndex, boolean calibrateOnce) {
		lockThreadStoped.lock();
		if(threadStoped == false){
			lockThreadStoped.unlock();
			return false;
		}
		threadStoped = false;
		lockThreadStoped.unlock();
		
		autoConfig = null;
		autoConfig = new AutoConfig(this.client, this.context, this.mutex);
		autoConfig.setEnableSaveLog( this.bSaveLog );

		if( profileIndex == null )
			autoConfig.startAutoConfig( calibrateOnce );
		else
			autoConfig.startAutoConfig( profileIndex, calibrateOnce );
		return true;
	}
	
	public void stopAutoConfig() {
		// Copies the field to a local first, because setThreadStoped may null it from another
		// thread between the check and the call.
		AutoConfig current = this.autoConfig;
		if(current != null){
			current.safeStop();
		}
	}

	/**
	 * Takes effect only for AutoConfig instances created by later startAutoConfig calls.
	 */
	public void setEnableSaveLog( boolean enable ){
		this.bSaveLog = enable;			
	}

	/**
	 * Marks the run finished so that the next startAutoConfig is accepted, and drops the reference
	 * so stopAutoConfig then does nothing.
	 */
	public void setThreadStoped(){
		lockThreadStoped.lock();
		this.threadStoped = true;
		lockThreadStoped.unlock();
		this.autoConfig = null;
	}

}
