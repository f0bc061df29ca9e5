// Stand-in for the TalkingData analytics SDK's account (not served): each call is written to the log; nothing is sent.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    public enum AccountType { ANONYMOUS }

    public enum Gender { UNKNOW }

    public static TDGAAccount setAccount(String accountId) {
        Log.i(TalkingDataGA.TAG, "setAccount: " + accountId);
        return new TDGAAccount();
    }

    public void setAccountName(String accountName) {
        Log.i(TalkingDataGA.TAG, "setAccountName: " + accountName);
    }

    public void setAccountType(AccountType accountType) {
        Log.i(TalkingDataGA.TAG, "setAccountType: " + accountType);
    }

    public void setGender(Gender gender) {
        Log.i(TalkingDataGA.TAG, "setGender: " + gender);
    }

    public void setLevel(int level) {
        Log.i(TalkingDataGA.TAG, "setLevel: " + level);
    }
}
