package com.eltalia.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Data Formatting rule is used to control desired output data.
 *               It holds the criteria - code type, data length and
 *               bar code specific data - and the list of actions.
 * 
 */
public class DataFormattingRuleV2 implements Parcelable{

    /**
     * Upper limit on actions, checked by NewAction. The lists themselves grow as needed.
     */
    private static int MAX_ACTION_NUMBER = 100;

    private String mRuleName; //Rule Name
    private DataFormattingCodeType mCriterionCodeType; //Code Type
    private int mCriterionCodeLength; //Code Length
    private String mCriterionSpecific; //Specific data to check
    private int mCriterionPosition; //Specific data position
    private int mMaxActionNumber; //Max action number for rule
    /**
     * The four lists are parallel and always change together, so each holds exactly mActionNumber
     * entries. They are created here so the Parcel constructor can read into them.
     */
    private List<DataFormattingAction> mActionId = new ArrayList<DataFormattingAction>(); //Action ID
    private List<String> mValue1 = new ArrayList<String>(); //Action parameter1
    private List<String> mValue2 = new ArrayList<String>(); //Action parameter2
    private List<String> mAction = new ArrayList<String>(); //Action command
    private int mActionNumber; //Current action number

	   /**
     * Default Constructor
     */
    public DataFormattingRuleV2()
    {
        mRuleName = "";
        mCriterionCodeType = DataFormattingCodeType.None;
        mCriterionCodeLength = 0;
        mCriterionSpecific = "";
        mCriterionPosition = 0;
        mMaxActionNumber = MAX_ACTION_NUMBER;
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
        // Same command-text rules as DataFormattingRule. None gives "", Replace_Data and
        // Replace_Char take both parameters, and the listed actions take value1 only.
        String result = "";
        StringBuilder builder;
        if (action != DataFormattingAction.None) {
            result = action.toString();
            if ((action != DataFormattingAction.Send_All_Data_That_Remains)
            &&(action != DataFormattingAction.Move_Cursor_To_Start)
            &&(action != DataFormattingAction.Move_Cursor_To_End)) {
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
            // Replace actions are not in the list above, so value1 is appended only once. For
            // value1 "A" and value2 "B", the action text is followed by " A B".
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
     * Clear data and the action list from the rule, and reset all data to
     * default value.
     */
    public void Clear(){

        mCriterionCodeLength = 0;
        mCriterionSpecific = "";
        mCriterionPosition = 0;
        mActionNumber = 0;

        mRuleName = "";
        mCriterionCodeType = DataFormattingCodeType.None;
        // The lists are emptied as well as the count, keeping their sizes equal to mActionNumber.
        mActionId.clear();
        mValue1.clear();
        mValue2.clear();
        mAction.clear();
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
        // Returns the count after adding, so the first action returns 1. Once 100 actions exist,
        // nothing is added and -1 is returned.
        if( mActionNumber < mMaxActionNumber ) {
            mActionId.add(action);
            mValue1.add(value1);
            mValue2.add(value2);
            // The command text is stored so QueryCombineAction returns it without rebuilding it.
            mAction.add(ConvertCommandID(action,value1,value2));
            index = mActionNumber + 1;
            mActionNumber = index;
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
            action = mActionId.get(index);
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
        // An out-of-range index returns null here, while QueryValue returns "".
        if( (mActionNumber > index) && (index >= 0) ) {
            return mAction.get(index);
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
                value = mValue1.get(index);
            } else if (value1 == 1) {
                value = mValue2.get(index);
            }
        } return value;
    }

    //Remove an action from the rule
    public boolean RemoveAction(int index){

        boolean result = false;
        if( (mActionNumber > index) && (index >= 0) )
        {
            // List.remove(int) shifts later entries down, so each later action's index drops by
            // one. All four lists must be removed at the same index to stay aligned.
            mActionId.remove(index);
            mValue1.remove(index);
            mValue2.remove(index);
            mAction.remove(index);

            // Keeps the count equal to the list sizes, which every bounds check relies on.
            mActionNumber -= 1;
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
            // set replaces the entry in place, so the count and order are unchanged.
            mActionId.set(index,action);
            mValue1.set(index,value1);
            mValue2.set(index,value2);
            mAction.set(index,ConvertCommandID(action,value1,value2));
            result = true;
        }

        return result;
    }

    //Below are methods for android parcelable interface
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataFormattingRuleV2> CREATOR = new Parcelable.Creator<DataFormattingRuleV2>()
    {
        public DataFormattingRuleV2 createFromParcel(Parcel in)
        {
            return new DataFormattingRuleV2(in);
        }

        public DataFormattingRuleV2[] newArray(int size)
        {
            return new DataFormattingRuleV2[size];
        }
    };

    public DataFormattingRuleV2(Parcel in)
    {
        // Relies on the field initializers having already created empty lists. Criteria, count and
        // capacity all come from the parcel.
        readFromParcel(in);
    }
    
    /**
     * Construct DataFormattingRuleV2 with rule name.
     * <br><b>param ruleName</b> Rule name of this rule.
     */
    public DataFormattingRuleV2(String ruleName){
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
    @SuppressWarnings("unchecked")
	public void readFromParcel(Parcel in){
        // Fields must be read in exactly the order writeToParcel writes them.
        mRuleName = in.readString();
        mCriterionCodeType = (DataFormattingCodeType)in.readSerializable();
        mCriterionCodeLength = in.readInt();
        mCriterionSpecific = in.readString();
        mCriterionPosition = in.readInt();
        in.readList(mActionId,DataFormattingAction.class.getClassLoader());
        in.readStringList(mValue1);
        in.readStringList(mValue2);
        in.readStringList(mAction);
        // The count is restored as written, not recomputed from the list sizes.
        mActionNumber = in.readInt();
        mMaxActionNumber = in.readInt();
    }

    //Write data to android parcelable interface
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mRuleName);
        dest.writeSerializable(mCriterionCodeType);
        dest.writeInt(mCriterionCodeLength);
        dest.writeString(mCriterionSpecific);
        dest.writeInt(mCriterionPosition);
        // Only the populated entries are written, so the list lengths match the count.
        dest.writeList(mActionId);
        dest.writeStringList(mValue1);
        dest.writeStringList(mValue2);
        dest.writeStringList(mAction);
        dest.writeInt(mActionNumber);
        dest.writeInt(mMaxActionNumber);
    }

}
