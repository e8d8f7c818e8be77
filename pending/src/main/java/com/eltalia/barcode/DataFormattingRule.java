package com.eltalia.barcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: Data Formatting rule is used to control desired output data.
 *               It holds the criteria - code type, data length and
 *               bar code specific data - and the list of actions.
 * 
 */
public class DataFormattingRule implements Parcelable{

    /**
     * Capacity of each action array. Every constructor allocates the arrays at this length, so
     * mMaxActionNumber, which NewAction checks, must not exceed it.
     */
    private static int MAX_ACTION_NUMBER = 20;

    private String mRuleName; //Rule Name
    private DataFormattingCodeType mCriterionCodeType; //Code Type
    private int mCriterionCodeLength; //Code Length
    private String mCriterionSpecific; //Specific data to check
    private int mCriterionPosition; //Specific data position
    private int mMaxActionNumber; //Max action number for rule
    /**
     * The four arrays are parallel: slot i of each describes the same action. Only slots below
     * mActionNumber are meaningful.
     */
    private DataFormattingAction[] mActionId; //Action ID
    private String[] mValue1; //Action parameter1
    private String[] mValue2; //Action parameter2
    private String[] mAction; //Action command
    /**
     * Count of valid actions. Every query and edit checks the index against this count, not
     * against the array length.
     */
    private int mActionNumber; //Current action number

	   /**
     * Default Constructor
     */
    public DataFormattingRule()
    {
        mMaxActionNumber = MAX_ACTION_NUMBER;
        mActionId = new DataFormattingAction[MAX_ACTION_NUMBER];
        mValue1 = new String[MAX_ACTION_NUMBER];
        mValue2 = new String[MAX_ACTION_NUMBER];
        mAction = new String[MAX_ACTION_NUMBER];

        mRuleName = "";
        mCriterionCodeType = DataFormattingCodeType.None;
        mCriterionCodeLength = 0;
        mCriterionSpecific = "";
        mCriterionPosition = 0;
        mActionNumber = 0;
    }

    /**
     * Convert Action id to Action String property.
     * <br><b>param action</b> Action id
     * <br><b>param value1</b> The first compound value
     * <br><b>param value2</b> The second compound value
     * <br><b>return</b> String if the parameter is valid, else empty string
     */
    private String ConvertCommandID(DataFormattingAction action, String value1, String value2)
    {
        // Builds the command text from action.toString() followed by its parameters, separated by
        // single spaces. None yields "". The three send-all and cursor-end actions get no
        // parameters.
        String result = "";
        StringBuilder builder;
        if (action != DataFormattingAction.None) {
            result = action.toString();
            if ((action != DataFormattingAction.Send_All_Data_That_Remains)
            &&(action != DataFormattingAction.Move_Cursor_To_Start)
            &&(action != DataFormattingAction.Move_Cursor_To_End)) {
            // Actions in this list carry one parameter. For Send with value1 "5", the result is
            // the action text followed by " 5". A null value1 is appended as "null".
            if ((action == DataFormattingAction.Send_All_Data_That_Remains_And_Skip_Last)
                ||(action == DataFormattingAction.Send_Data_Up_To_Specific)
                ||(action == DataFormattingAction.Send_Data_Up_To)
                ||(action == DataFormattingAction.Send_Data_Next)
                ||(action == DataFormattingAction.Move_Cursor_To_Specific)
                ||(action == DataFormattingAction.Move_Cursor_To_Next)
                ||(action == DataFormattingAction.Move_Cursor_To)
                ||(action == DataFormattingAction.Remove_Data)
                ||(action == DataFormattingAction.Remove_Char)
                ||(action == DataFormattingAction.Send_KeyEvent)
                ||(action == DataFormattingAction.Send)) {
                builder = new StringBuilder(String.valueOf(result));
                builder.append(" ");
                builder.append(value1);
                result = builder.toString();
            }
            // Replace_Data and Replace_Char are not in the list above, so they reach here without
            // value1 and get both parameters. For value1 "A" and value2 "B", " A B" follows the
            // action text. Any other action returns its text alone.
            if((action != DataFormattingAction.Replace_Data)
            &&(action != DataFormattingAction.Replace_Char)) {
                return result;
            }
                builder = new StringBuilder(String.valueOf(result));
                builder.append(" ");
                builder.append(value1);
                builder.append(" ");
                builder.append(value2);
                result = builder.toString();
            }
        }
        return result;
    }

    /**
     * Clear data from the rule and reset all data to default value.
     */
    public void Clear(){

        // Only the count and criteria are reset. Old array entries stay in place, but they fall
        // outside mActionNumber and are overwritten by later NewAction calls.
        mCriterionCodeLength = 0;
        mCriterionSpecific = "";
        mCriterionPosition = 0;
        mActionNumber = 0;

        mRuleName = "";
        mCriterionCodeType = DataFormattingCodeType.None;
    }

    /**
     * Get Criterion code length of the rule.
     * <br><b>return</b> Criterion code length
     */
    public int GetCriterionCodeLength(){
        return mCriterionCodeLength;
    }

    /**
     * Get Criterion code type of the rule.
     * <br><b>return</b> Criterion code type
     */
    public DataFormattingCodeType GetCriterionCodeType(){
        
        return mCriterionCodeType;
    }

    /**
     * Get Criterion position of the rule.
     * <br><b>return</b> Criterion position
     */
    public int GetCriterionPosition(){
    	
    	return mCriterionPosition;
    }

    /**
     * Get Criterion specific of the rule.
     * <br><b>return</b> Criterion specific
     */
    public String GetCriterionSpecific(){
    	return mCriterionSpecific;
    }
    
    /**
     * Get rule name.
     * <br><b>return</b> Rule name.
     */
    public String GetRuleName(){    
    	return mRuleName;
    }

    /**
     * Create a new action in the rule.
     * <br><b>param action</b> Action
     * <br><b>param value1</b> Action parameter 1
     * <br><b>param value2</b> Action parameter 2
     * <br><b>return</b> number of current actions if the new action succeeds, else -1
     */
    public int NewAction(DataFormattingAction action, String value1, String value2){
        int index;
        // Returns the new count, not the slot index, so the first action added returns 1. Once 20
        // actions exist, the arrays are left untouched and -1 is returned.
        if( mActionNumber < mMaxActionNumber ) {
            index = mActionNumber;
            mActionId[index] = action;
            mValue1[index] = value1;
            mValue2[index] = value2;
            mActionNumber += 1;
            // The command text is stored here so QueryCombineAction returns it without rebuilding
            // it.
            mAction[index] = ConvertCommandID(action,value1,value2);
            index = mActionNumber;
        } else {
            index = -1;
        }
        return index;
    }

    /**
     * Query action.
     * <br><b>param index</b> Action index which is located
     * <br><b>return</b> action id
     */
    public DataFormattingAction QueryAction(int index){
        DataFormattingAction action = DataFormattingAction.None;
        // Out-of-range indexes, including negatives, yield None instead of throwing.
        if( (mActionNumber > index) && (index >= 0) ) {
            action = mActionId[index];
        }

        return action;
    }

    /**
     * Query action number of this rule.
     * <br><b>return</b> number of actions of this rule
     */
    public int QueryActionNumber(){
        return mActionNumber;
    }

    /**
     * Query action command.
     * <br><b>param index</b> Action index which is located
     * <br><b>return</b> action command if the parameter is valid, else null
     */
    public String QueryCombineAction(int index){
        // An out-of-range index returns null here, while QueryValue returns "" for the same case.
        if( (mActionNumber > index) && (index >= 0) ) {
            return mAction[index];
        }else{
        	return null;
        }
    }

    /**
     * Query action parameter value1 or value2.
     * <br><b>param index</b>: Action index which is located
     * <br><b>param value1:</b> 0 is parameter 1 or 1 is parameter 2
     * <br><b>return</b> Action value if the parameter is valid, else empty string
     */
    public String QueryValue(int index, int value1){

        String value;
        value ="";
        // A selector other than 0 or 1 also returns "".
        if( (mActionNumber > index) && (index >= 0) ) {
            if (value1 == 0) {
                value = mValue1[index];
            } else if (value1 == 1) {
                value = mValue2[index];
            }
        } return value;
    }

    //Remove an action from the rule
    public boolean RemoveAction(int index){

        boolean result = false;
        if( (mActionNumber > index) && (index >= 0) )
        {
            int i = index;
            // Moves each later action down one slot, keeping their order. Every action after index
            // ends up with an index one smaller.
            while (i < mActionNumber - 1) {
                mActionId[i] = mActionId[i+1];
                mValue1[i] = mValue1[i+1];
                mValue2[i] = mValue2[i+1];
                mAction[i] = mAction[i+1];
                i += 1;
            }

            mActionNumber -= 1;
            // The vacated last slot is reset to empty values, so it no longer holds a copy of the
            // moved action.
            mAction[mActionNumber] = "";
            mActionId[mActionNumber] = DataFormattingAction.None;
            mValue1[mActionNumber] = "";
            mValue2[mActionNumber] = "";
            result = true;
        }

        return result;
    }

    /**
     * Set criterion rule.
     * <br><b>param codeType</b> Code type
     * <br><b>param codeLength</b> Code length
     * <br><b>param specific</b> Specific code data
     * <br><b>param specificPos</b> The position of specific code data
     * <br><b>return</b> Boolean which is true if setting is successful, else false
     */
    public boolean SetCriteria(DataFormattingCodeType codeType, int codeLength, String specific, int specificPos){

        boolean result = false;
            // There is no validation: all four values are stored as given, and the result is
            // always true.
            mCriterionCodeType = codeType;
            mCriterionCodeLength = codeLength;
            mCriterionSpecific = specific;
            mCriterionPosition = specificPos;
            result = true;

        return result;
    }

    /**
     * Set rule name.
     * <br><b>param ruleName</b> Rule name of this rule.
     * <br><b>return</b> Boolean which is true if the name is set successfully, 
     * else false
     */
    public boolean SetRuleName(String ruleName){
    	
    	boolean result = false;
    	// Null is accepted, and the result is always true.
    	mRuleName = ruleName;
    	result = true;
    	
    	return result;
    }

    //Update action data
    public boolean UpdateAction(int index, DataFormattingAction action, String value1, String value2){

        boolean result = false;
        if( (mActionNumber > index) && (index >= 0) )
        {
            mActionId[index] = action;
            mValue1[index] = value1;
            mValue2[index] = value2;
            mAction[index] = ConvertCommandID(action,value1,value2);
            result = true;
        }

        return result;
    }

    //Below are methods for android parcelable interface
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataFormattingRule> CREATOR = new Parcelable.Creator<DataFormattingRule>()
    {
        public DataFormattingRule createFromParcel(Parcel in)
        {
            return new DataFormattingRule(in);
        }

        public DataFormattingRule[] newArray(int size)
        {
            return new DataFormattingRule[size];
        }
    };

    public DataFormattingRule(Parcel in)
    {
        // readStringArray fills an existing array, so the arrays are allocated at full length
        // before reading. writeToParcel always sends full-length arrays, null slots included.
        mActionId = new DataFormattingAction[MAX_ACTION_NUMBER];
        mValue1 = new String[MAX_ACTION_NUMBER];
        mValue2 = new String[MAX_ACTION_NUMBER];
        mAction = new String[MAX_ACTION_NUMBER];
        readFromParcel(in);
    }
    
    /**
     * Construct DataFormattingRule with rule name.
     * <br><b>param ruleName</b> Rule name of this rule.
     */
    public DataFormattingRule(String ruleName){
    	mActionId = new DataFormattingAction[MAX_ACTION_NUMBER];
        mValue1 = new String[MAX_ACTION_NUMBER];
        mValue2 = new String[MAX_ACTION_NUMBER];
        mAction = new String[MAX_ACTION_NUMBER];
        
        // A null name leaves mRuleName null, whereas the default constructor sets it to "".
        if(ruleName != null){ 
    		mRuleName = ruleName;	
    	}
    	
        mCriterionCodeType = DataFormattingCodeType.None;
        mCriterionCodeLength = 0;
        mCriterionSpecific = "";
        mCriterionPosition = 0;
        mMaxActionNumber = MAX_ACTION_NUMBER;
        mActionNumber = 0;
    }
    
    //Read data from android parcelable interface
    public void readFromParcel(Parcel in){
        // Fields must be read in exactly the order writeToParcel writes them. The action id array
        // is replaced by the deserialized one, while the string arrays are filled in place.
        mRuleName = in.readString();
        mCriterionCodeType = (DataFormattingCodeType)in.readSerializable();
        mCriterionCodeLength = in.readInt();
        mCriterionSpecific = in.readString();
        mCriterionPosition = in.readInt();
        mActionId = (DataFormattingAction[]) in.readSerializable();
        in.readStringArray(mValue1);
        in.readStringArray(mValue2);
        in.readStringArray(mAction);
        mActionNumber = in.readInt();
        // The capacity comes from the parcel, not from MAX_ACTION_NUMBER.
        mMaxActionNumber = in.readInt();
    }

    //Write data to android parcelable interface
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes every array slot, including those past mActionNumber. The count, written after
        // the arrays, is what later bounds them.
        dest.writeString(mRuleName);
        dest.writeSerializable(mCriterionCodeType);
        dest.writeInt(mCriterionCodeLength);
        dest.writeString(mCriterionSpecific);
        dest.writeInt(mCriterionPosition);
        dest.writeSerializable(mActionId);
        dest.writeStringArray(mValue1);
        dest.writeStringArray(mValue2);
        dest.writeStringArray(mAction);
        dest.writeInt(mActionNumber);
        dest.writeInt(mMaxActionNumber);
    }
}
