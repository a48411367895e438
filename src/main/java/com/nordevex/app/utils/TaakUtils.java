/*
 * Builds a static lookup table from UPI response codes to readable message strings, once, when the
 * class is first loaded. Keys are strings, some numeric such as "0" or "38" and some two-letter
 * such as "M3" or "CU", so callers must pass the code text exactly. A code missing from the table
 * makes get return null. The map is a public HashMap, so other code can add or replace entries
 * after loading.
 */
package com.nordevex.app.utils;

import java.util.HashMap;
import java.util.Map;

public class TaakUtils {
    /**
     * Assigned only in the static block below; the field is not final, so it can also be
     * reassigned.
     */
    public static Map<String,String> upiErrorCodes;
    static {
        // Entries are put in a fixed order, but HashMap iteration does not follow insertion order.
        upiErrorCodes = new HashMap<>();
        upiErrorCodes.put("0","Transaction_approved");
        upiErrorCodes.put("1","INVALID TRANSACTION");
        upiErrorCodes.put("6","INVALID AMOUNT FIELD");
        upiErrorCodes.put("7","IINVALID RESPONSE CODE");
        upiErrorCodes.put("8","PROCESSOR DOWN");
        upiErrorCodes.put("12","INVALID ACCOUNT");
        upiErrorCodes.put("17","EXCEEDS ACCOUNT LIMIT");
        upiErrorCodes.put("18","INVALID MESSAGE");
        // Some messages use tab characters in place of spaces, and the MQ message also contains a
        // newline, so they print with tabs and line breaks exactly as stored.
        upiErrorCodes.put("22","TRANSACTION\tNOT\tALLOWED\t(AMOUNT\tIS GREATER THAN 2 LAKHS");
        upiErrorCodes.put("24","INSUFFICENT BALANCE IN POOL A/C");
        upiErrorCodes.put("38","DUPLICATE TRANSACTION");
        upiErrorCodes.put("39","UNABLE TO PROCESS");
        upiErrorCodes.put("48","SUSPECTED FRAUD");
        upiErrorCodes.put("78","TRANSFER AMOUNT EXCEEDS LIMIT");
        upiErrorCodes.put("86","NO ROUTING FOR INSTITUTION/NETWORK");
        upiErrorCodes.put("CU","HOST (CBS) OFFLINE");
        upiErrorCodes.put("IU","ISSUER NODE OFFLINE");
        upiErrorCodes.put("MO","VERIFICATION\tSUCCESSFUL\tORGINAL\tTRXN DECLINED");
        upiErrorCodes.put("M1","INVALID BENEFICIARY MOBIL NUMBER/MAS");
        upiErrorCodes.put("M2","AMOUNT LIMIT EXCEEDED");
        upiErrorCodes.put("M3","ACCOUNT BLOCKED/FROZEN");
        upiErrorCodes.put("M4","NRE ACCOUNT");
        upiErrorCodes.put("M5","ACCOUNT CLOSED");
        upiErrorCodes.put("M6","LIMIT EXCEEDED FOR MEMBER BANK");
        upiErrorCodes.put("MJ","INVALID BENIFICIARY IFSCCODE OR NBIN");
        upiErrorCodes.put("MI","CUSTOMER TRANSACTION LIMIT EXCEEDED");
        upiErrorCodes.put("MN","FOREIGN INWARD REMITTANCE NOT ALLOWED");
        upiErrorCodes.put("MP","ENIFICARY BANK NOT ENABLE FOR P2A");
        upiErrorCodes.put("MQ","TRANSACTION\tNOT\tALLOWED\tAS\tINVALI D\nPAYMENT REFERENCE");
        upiErrorCodes.put("MR","TRANSACTION AMOUNT LESS THAN Rs 1");
        upiErrorCodes.put("MS","TRANSACTION NOT ALLOWED AS INVALID REMITTER ACCOUNT NUMBER");
        upiErrorCodes.put("MT","TRANSACTION NOT ALLOWED AS GENERAL ERROR");
        upiErrorCodes.put("MW","FOREIGN INWARD REMITTANCE FOR P2P ONLY");
    }
}
