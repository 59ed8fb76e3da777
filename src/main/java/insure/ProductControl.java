/*
 * Static helpers for premium lookup. getMode lists the payment modes a TLPlan accepts, and the Old
 * methods pass straight through to TLPlan. premiumCL forwards mortgage premium requests to
 * MortgageService, picking the overload by argument count. The last two methods read plan data
 * from JSON files under one fixed directory.
 */
package insure;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.grouplife.mortgage.MortgageService;

public class ProductControl {
  
  public static String getMode(TLPlan tl){
    
    String[] arMode = {"0","1","2","4","8","9"};
    
    String modeAll = ""; 
    for(String m : arMode){
      if(tl.modeOK(m)) modeAll += "," + m;
    }
    // Example: a plan accepting only "1" and "9" builds ",1,9", and dropping the leading comma
    // gives "1,9"; a plan accepting none of the six gives "".
    if(modeAll.trim().length() != 0) modeAll = modeAll.trim().substring(1);
    else modeAll = "";
    return modeAll;
  }
  
  public static String premiumOld(TLPlan tlp,String[] parameter) throws Exception{
    
    String premium = "0";
    
    // parameter needs at least four entries, read as sex, age, mode and sum in the order
    // TLPlan.premium takes them.
    premium = tlp.premium(parameter[0],parameter[1],parameter[2],parameter[3]);
    return premium;
  }
  
  public static String sumOld(TLPlan tlp,String sex, String age,String premium) throws Exception{
    String sum = "0";
    sum = tlp.sum(sex,age,premium);
    return sum;
  }
  
  public static String commissionRateOld(TLPlan tlp,String polYear,String age,String effDate){
    return tlp.commissionRate(polYear,age,effDate);
  }
  
  public static String premiumCL(String layout,String[] parameter) throws Exception {
    String premium = "0" ;
    
    // 13 entries pick the overload without a discount and 14 the one with a discount; any other
    // length returns "0" without calling MortgageService.
    if(parameter.length == 13) {
      premium = premiumCL(parameter[0],parameter[1],parameter[2],parameter[3],parameter[4]
          ,parameter[5],parameter[6],parameter[7],parameter[8],parameter[9]
          ,parameter[10],parameter[11],parameter[12]);
    } else if(parameter.length == 14) {
      premium = premiumCL(parameter[0],parameter[1],parameter[2],parameter[3],parameter[4]
          ,parameter[5],parameter[6],parameter[7],parameter[8],parameter[9]
          ,parameter[10],parameter[11],parameter[12],parameter[13]);
    }
    
    return premium;
  }
  
  public static String premiumCL(String policyNo, String type, String rate, String age, String sex
                               , String term, String sum, String cash, String typePrem, String interestRate
                               , String carType, String vatRate, String loanTerm) throws Exception {
    // Passes "0" as the last argument of the 14-argument getPremium; the discount overload passes
    // the same "0" followed by the discount.
    return MortgageService.getPremium(policyNo, type, rate, age, sex
                                    , term, sum, cash, typePrem, interestRate
                                    , carType, vatRate, loanTerm,"0");
  }
  
  public static String premiumCL(String policyNo, String type, String rate, String age, String sex
      , String term, String sum, String cash, String typePrem, String interestRate
      , String carType, String vatRate, String loanTerm, String discount) throws Exception {
System.out.println("AAAA     "+type);
    return MortgageService.getPremium(policyNo, type, rate, age, sex
        , term, sum, cash, typePrem, interestRate
        , carType, vatRate, loanTerm,"0",discount);
  }
  
  public static ArrayList<ProductTLPlan> getAllProductTLPlan() throws Exception {
    ArrayList<ProductTLPlan> al_tlplan = new ArrayList<ProductTLPlan>();
    
    ProductTLPlan tlplan_p = null;
    
    File dc = new File("/c/insure/jsonPlan/");
    // Each entry whose name contains "json" anywhere is loaded into its own ProductTLPlan; list
    // order follows listFiles, which guarantees no order.
    for(File f : dc.listFiles()){
      tlplan_p = new ProductTLPlan();
      
      if(f.getName().indexOf("json") >= 0){
        System.out.println("name : " + f.getName());
        tlplan_p.setProductTLPlanByFile("/c/insure/jsonPlan/"+f.getName());
        
        al_tlplan.add(tlplan_p);
      }
    }
        
    return al_tlplan;
  }
  
  public static JSONArray getJSONArray(String path, String filename,String field) {
    JSONArray jArr_planCode = null;
    try{
      // An empty filename returns null without reading; any read, parse or missing-field error is
      // printed and also yields null, so callers must check for it.
      if (filename.length() == 0) {
        return null;
      }
      StringBuilder sb = new StringBuilder();
      try (BufferedReader br = new BufferedReader(new FileReader("/c/insure/jsonPlan/"+path+"/"+filename + ".json"))) {
        String line = br.readLine();
        while(line != null){
          // Lines are joined without separators, since JSON parsing does not need the line breaks.
          sb.append(line);
          line = br.readLine();
        }
      }
      String result = sb.toString();
      
      JSONObject jsonObject = new JSONObject(result);
      jArr_planCode = jsonObject.getJSONArray(field);      
    } catch(Exception e) {
      e.printStackTrace();
    }
    
    return jArr_planCode;
  }
  
}
