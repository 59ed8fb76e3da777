/*
 * Describes one fixed plan keyed "BD16". Most methods return constant plan attributes as
 * fixed-width strings, while premium() looks up a rate row in the record obtained from RmpmRate
 * and scales it by the sum insured. The checks minMaxAge, minMaxSum and validPlan return a boolean
 * and, on failure, write a message into err, which lastError() returns. A passing check leaves err
 * as it was, so lastError() is meaningful only after a false result or a null premium. close()
 * closes the record used by premium().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD16 implements TLPlan {
private String err ;
/**
 * The record is fetched during field initialisation, before the constructor body runs. Every
 * premium() call repeats its equal, equalGreat and equalLess lookups on this one object, so a
 * get() reads from whichever lookup ran last.
 */
private Mrecord file = RmpmRate.getFile() ;

/**
 * err starts from RmpmRate.err, so lastError() reports that value until one of this class's checks
 * fails.
 */
PlanBD16() {
    err = RmpmRate.err ;
}

public String  code( ) { return "BD16"; }
public String  name( ) { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
public String 	pPayYear( ) { return "01"; }
public String 	pEndowmentYear( ) { return "16"; }
public String 	payType( ) { return "0"; }
public String 	endowmentType( ) { return "0"; }
public String 	payYear(String issueDate) { return "16"; }
public String 	endowmentYear(String issueDate) { return "16"; }
public String 	accident( ) { return "0"; }
public String 	disable() { return "1"; }
public String 	discount( ) { return "0";  }
public String   matureAmount( ) { return "0"; }
public String 	minAge( ) { return "15"; }
public String 	minAge(String plan2) { return "00"; }
/**
 * endowmentYear("") always returns "16" here, so term is 16 and the term < 5 branch is not taken.
 * The result is M.subnum on "65" and M.itoc(16), set to two characters by M.setlen. plan2 is not
 * read.
 */
public String	maxAge(String plan2) {
    int term = M.ctoi( endowmentYear("") ) ;
    if (term < 5) {
        return "60";
    } else {
        return M.setlen( M.subnum("65", M.itoc(term)), 2) ;
    }
}
/**
 * Same computation as maxAge(plan2); neither issueDate nor plan2 is read.
 */
public String	maxAge(String issueDate, String plan2) {
    int term = M.ctoi( endowmentYear("") ) ;
    if (term < 5) {
        return "60";
    } else {
        return M.setlen( M.subnum("65", M.itoc(term)), 2) ;
    }
}
public String 	minSum( ) { return "000050000";}
public String 	maxSum(String refund) { return "999999999"; }
public String 	lifePay( ) { return "0100"; }
public String 	accPay( ) { return "0000"; }
public String 	dividend( ) { return "0"; }
public String 	surrender( ) { return "1"; }
public String 	cashAt(String renewYear, String effectiveDate) { return "0"; }
public String 	apl( ) { return "0"; }
public String 	minPremium( ) { return null; }
public String 	maxPremium( ) { return null; }
public String 	interestRate( ) { return "500";  }
public String 	matureInterest( ) { return "000";  }
public String 	loanInterest( ) { return "000";  }
public String 	deVoid( ) { return "Y"; }
public String   rider( ) { return "1"; }
public String 	policyType( )  {  return "O"; }
public String 	approvedBy( ) { return "3"; }
public String 	issueDate( ) { return "25521101"; }
public String 	endDate( ) { return "25540731"; }
public String 	commissionRate(String effectiveDate, String plan2, String payYear) { return "02500" ;  }
public String 	commissionPeriod( ) { return "01"; }

/**
 * The key is plain concatenation of code, sex, IO and age, so age must have the same two-character
 * width as the "00" and "99" bounds or the exact lookup cannot match.
 */
public String 	premium(String sex, String age, String IO, String sumInsured) {
   String  bkAge = "00" ;                                 //  lowest age in the rate table
   String  reAge = "00" ;
   boolean foundPremium = false ;


   // ถ้ามีค่าเบี้ยของอายุนั้น
   if (file.equal("BD16" +  sex +  IO  +  age)) {
      foundPremium = true ;                               // ไม่ ต้องลด/เพิ่ม อายุ
   }
   // ถ้า  ไม่  มี  เบี้ยของอายุนั้น
   else if (file.equalGreat("BD16" + sex + IO  + "00")) {
      bkAge = file.get("insuredAge") ;
      if (file.equalLess("BD16" + sex + IO  + "99")) {         // ถ้ามี เบี้ยของแบบประกันที่ ต้อง การ
         reAge = file.get("insuredAge") ;
         if (M.cmps(age, bkAge) < 0) {
            age = bkAge ;
         } else if (M.cmps(age, reAge) > 0) {
            age = reAge ;
         }
         // The retry still fails if the clamped age has no row, for example a gap inside the
         // range, and foundPremium stays false.
         if (file.equal("BD16" + sex + IO  + age)) {      // หาสำเร็จ
           foundPremium = true ;
         }
      }
         
   }

   if ( foundPremium) {
      // Reads the rate from the row matched by the last successful equal() lookup.
      String prem = file.get("premium") ;
      prem = M.endot(prem, 1) ;
      // rate is per 10000 of sum insured
      String   premium = M.multiply( M.divide(sumInsured, "10000", 4 ), prem, 2) ;
      // If the product string is "1234.50", cutting three characters leaves "1234", which M.setlen
      // then sets to nine characters.
      premium = premium.substring(0, premium.length() - 3) ;   // drop the decimal part
      premium = M.setlen(premium, 9) ;
      return premium;
   } else {
      // Any lookup failure stores a message in err and returns null, so callers must test for null
      // before using the premium.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
      return null ;
   }
}

/**
 * No sum is derived from a premium for this plan; the result is always null.
 */
public String 	sum(String sex, String age, String premium) { return null; }

public String 	AmtOfCoverage(String Premium ) {   return  M.setlen(Premium, 10); }

/**
 * Passes when M.cmps ranks age at or above minAge() "15" and at or below maxAge(plan2). Otherwise
 * err gets a message that includes both bounds formatted with M.edits.
 */
public boolean	minMaxAge( String age,  String plan2) {
   if ((M.cmps( age, minAge() ) >= 0) &&
       (M.cmps( age, maxAge( plan2) ) <= 0)  ) {
      return true ;
   } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(plan2))  + ")") ;
      return false ;
   }
}

/**
 * Same check as the two-argument form; issueDate is not read.
 */
public boolean	minMaxAge( String age,  String plan2, String issueDate) {
   if ((M.cmps( age, minAge() ) >= 0) &&
       (M.cmps( age, maxAge( plan2) ) <= 0)  ) {
      return true ;
   } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(plan2))  + ")") ;
      return false ;
   }
}

/**
 * No premium bounds apply; always true.
 */
public boolean 	minMaxPm(String Premium ) {
    return true ;
}

/**
 * The value named Premium is compared with minSum() and maxSum(refund). refund does not change
 * maxSum, so only the lower bound can realistically fail.
 */
public boolean minMaxSum(String Premium, String refund) {
    if ((M.cmps(Premium, minSum( )) >= 0) &&
        (M.cmps(Premium, maxSum( refund)) <= 0)  ) {
        return true ;
    } else {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(refund)) + ")") ;
        return false ;
    }
}

/**
 * String.compareTo works character by character, so the inclusive range check is valid only for
 * dates in the same eight-digit form as issueDate() and endDate().
 */
public boolean 	validPlan(String issueDate) {
    if ((issueDate.compareTo(issueDate()) >= 0) &&
        (issueDate.compareTo(endDate()) <= 0) ) {
        return true ;
    } else {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +  DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate())) ;
        return false ;
    }
}

/* ---- rider -- */
private static final  String typeOfRider[ ]  = {
    M.stou("\u00b7\u00b7 "),
} ;

/**
 * Returns the static array itself, so a caller writing into it changes it for every instance.
 */
public String[] riderType( ) {
   return   typeOfRider ;
}

/**
 * Both rider lookups ignore their arguments and return a new empty Vector.
 */
public Vector<String[ ]>	 riderType(String sex, String DOB, String issueDate, String Plancode) {
   return  new Vector<String[ ]>() ;
}


public Vector<String[ ]>	 rider12To3(String DOB, String sex, String IO, String payYear) {
   return  new Vector<String[ ]>() ;
}


public boolean MFMortality( ) { return true ; }

/**
 * Accepts only a subType starting with '9'. An empty string throws
 * StringIndexOutOfBoundsException, and null throws NullPointerException.
 */
public boolean modeOK(String  subType) {
   return subType.charAt(0) == '9' ;
}

/**
 * Closes the record obtained at construction.
 */
public void	 close( ) {
    file.close() ;
}
/**
 * Holds the constructor's value or the message from the most recent failed check.
 */
public String	lastError( ) { return  err ; }

}  /*  end of  Class  BD16    */
