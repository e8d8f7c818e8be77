/*
 * Wraps a ScanModel built from the given Context and gates its use on the ScanOk flag. openScan
 * has to succeed first: it stores the model's openScan result and is skipped while the flag is
 * already set. Every other method except Model forwards its call only while the flag is set and
 * otherwise returns without doing anything.
 */
package android.hardware;

import android.content.Context;

public class ScanDevice{

	Context mContext;
	ScanModel mScanModel;
	/**
	 * Set only by openScan and closeScan. It starts false, and while it is false every gated
	 * method is a silent no-op.
	 */
	private boolean ScanOk = false ;




	public ScanDevice(Context context){
		mContext = context;
		mScanModel = new ScanModel(mContext);
	}


	public void openScan()
	{
		if(!ScanOk)
		{
			ScanOk = mScanModel.openScan();
		}

	}


	public void closeScan() {
		if(ScanOk)
		{
			// ScanOk takes the negation of closeScan's result, so only a false return keeps the
			// other calls forwarded.
			ScanOk = !mScanModel.closeScan();
		}

	}

	public void startScan() {
		if(ScanOk)
		{
			mScanModel.startScan();
		}
	}

	public void stopScan() {
		if(ScanOk)
		{
			mScanModel.stopScan();
		}
	}

	public void scannerGBK() {
		if(ScanOk)
		{
			mScanModel.scannerGBK();
		}
	}


	public void scannerUTF() {
		if(ScanOk)
		{
			mScanModel.scannerUTF();
		}
	}


	public void ContinousStart() {
		if(ScanOk)
		{
			mScanModel.ContinousStart();
		}
	}


	public void ContinousStop() {
		if(ScanOk)
		{
			mScanModel.ContinousStop();
		}
	}


	public void TimeScan(int stoptime) {
		if(ScanOk)
		{
			mScanModel.TimeScan(stoptime);
		}
	}

	public void Mcode_enable(int codeID, boolean enable) {
		if(ScanOk)
		{
			mScanModel.code_enable(codeID,enable);
		}
	}



	public void Ncode_enable(boolean enable) {
		// Returns early when not open; otherwise true maps to EnableAllCode and false to
		// DisableAllCode.
		if(!ScanOk){return;}
		else {
			if(enable){
				mScanModel.EnableAllCode();
			}else{
				mScanModel.DisableAllCode();
			}
		}
	}


	public void SetAllCode() {
		if(ScanOk)
		{
			mScanModel.SetAllCode();
		}
	}


	public void InitAllCode() {
		if(ScanOk)
		{
			mScanModel.InitAllCode();
		}
	}


	public void SetprefixText(String text) {
		if(ScanOk)
		{
			mScanModel.SetprefixText(text);
		}
	}


	public void SetsuffixText(String text) {
		if(ScanOk)
		{
			mScanModel.SetsuffixText(text);
		}
	}


	/**
	 * Not gated on ScanOk, so this reaches the model even before openScan or after closeScan.
	 */
	public int Model() {
		return mScanModel.Model();
	}


	public void MBarcode_enable(boolean bln, int codeID, boolean enable,String text) {
		if(ScanOk)
		{
			mScanModel.Barcode_enable(bln ,codeID, enable,text);
		}
	}


	public void ImageCapture(boolean enable) {
		if(ScanOk)
		{
			mScanModel.ImageCapture(enable);
		}
	}



}
