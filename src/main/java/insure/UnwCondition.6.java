package insure;

import manit.M;

public class UnwCondition { 
	public static String TMC_UP53="001";
	public static String Q_UP54="002";
	public static String TOP_UP54="003";
	public static String BANC_MED="004";

  /**
   * Returns a ceiling for a daily amount as a string, picked by the first matching rule. The order
   * of the branches decides the result, so moving a test changes which ceiling wins. prjno may be
   * null; pltype must not be.
   */
  public static String maxRpSum(String prjno,boolean isChild,String pltype,String age,
  String faceval,String valpru,String bgnDate,boolean commissionType) {
		
    System.out.println("projectNo="+prjno+"  child="+isChild+"  planCode="+pltype+"  age="+age+"  faceValue="+faceval+"  insuredSum="+valpru+"  payDate="+bgnDate+"  isBranch="+commissionType);
		System.out.println("-------------------- 1");
		
		String prjnoText = prjno==null ? "NULL" : prjno;
		
			// A child SN plan is settled before any project test, so the later SN check at line 86
			// is reached only for calls that did not match here.
			if (pltype.compareTo("SN")==0 && isChild) {
				if (less(faceval, "300000"))
					return "1000";
				else
					return "1500";
			}	 
			 
			 // Project TMC_UP53 uses its own table. Every path inside it returns, so nothing below
			 // applies to that project.
			 if(prjno!=null && prjno.compareTo(TMC_UP53)==0){
				 // pltype is trimmed for TR, TR1 and TU but not for TR2 and TU1, so a padded "TR2"
				 // or "TU1" reaches this block yet falls to the 10000 branch.
				 if (pltype.trim().compareTo("TR")==0||pltype.trim().compareTo("TR1")==0||pltype.compareTo("TR2")==0||pltype.trim().compareTo("TU")==0||pltype.compareTo("TU1")==0){
						System.out.println("-------------------- 2");
						// At or below 3000000 every TR and TU variant gets 4000; above it, TR
						// variants get 7000 and TU variants get 10000.
						if(equalLess(faceval,"3000000"))
							return "4000";
						else  if(pltype.compareTo("TR")==0||pltype.compareTo("TR1")==0||pltype.compareTo("TR2")==0)
							return "7000";
						else 
							return "10000";
					} else {
					   System.out.println("-------------------- 3");
					   if(pltype.compareTo("TP")==0||pltype.compareTo("TP1")==0)   
							return "1000";
						else {
						   System.out.println("-------------------- 4");
						   // The result "0500" keeps a four-character form, unlike the "500"
						   // returned by maxRpSumForBranch.
						   if(less(age,"05")){
						     if(less(faceval, "100000"))
						       return "0500";
						     else
						     
						     return "1000";
						   } else { 
						   	System.out.println("-------------------- 5");
						   	if (less(faceval, "100000"))
								return "1500";
							else if (less(faceval, "300000"))
								return "2000";								 
							else if(pltype.startsWith("UW")&&less(age,"15"))
								return "1000";
						    else if (less(faceval, "500000"))
								return "3000";
							else if (less(faceval, "1000000"))
								return "3500";
							else if (less(faceval, "2000000"))
								return "4000";
							else
								return "5000";
						   }
						  
						}
						
						
					} 	 
			 }
			 else
			 {
				 System.out.println("-------------------- 6");
				// When bgnDate is at or before this cutoff the older table applies and every path
				// returns. Later dates fall through to the general rules at line 117.
				if ( M.cmps(bgnDate , "25540630" )<=0) {
					if(pltype.trim().compareTo("TR")==0||pltype.trim().compareTo("TR1")==0||pltype.trim().compareTo("TR2")==0||pltype.trim().compareTo("TU")==0||pltype.trim().compareTo("TU1")==0){
						if(equalLess(faceval,"3000000"))
							return "4000";
						else  if(pltype.compareTo("TR")==0||pltype.compareTo("TR1")==0)
							return "7000";
						else 
							return "10000";
					} else {   
					   if(pltype.compareTo("TP")==0||pltype.compareTo("TP1")==0)   
							return "1000";
						else {
					if (pltype.compareTo("SN")==0 && isChild) {
						if (less(faceval, "300000"))
							return "1000";
						else
							return "1500";
					}
					System.out.println("-------------------- 7");
					// Face value is tested before age here, so an insured under 05 with face
					// 300000 or more gets 1000 from the age test, and one below that gets 0500 or
					// 1000 from the face bands.
					if (less(faceval, "100000"))
						return "0500";
					else if (less(faceval, "300000"))
						return "1000";
					else if(less(age,"05"))
						return "1000";
					     System.out.println("-------------------- 8");
					 if(pltype.startsWith("UW")&&less(age,"15"))
						return "1000";
					else if (less(faceval, "500000"))
						return "2000";
					else if (less(faceval, "1000000"))
						return "2500";
					else if (less(faceval, "2000000"))
						return "3000";
					else
						return "4000";
					     
					} 	 
					
					 
				} 
				}
				
				// The general rules run for any project other than TMC_UP53 when bgnDate is after
				// the cutoff at line 74.
				if (pltype.trim().compareTo("TR")==0||pltype.trim().compareTo("TR1")==0||pltype.trim().compareTo("TR2")==0||pltype.trim().compareTo("TU")==0||pltype.trim().compareTo("TU1")==0) {
					
					if(equalLess(faceval,"3000000"))
						return "4000";
					else  if(pltype.compareTo("TR")==0||pltype.compareTo("TR1")==0||pltype.compareTo("TR2")==0)
						return "7000";
					else 
						return "10000";
				  
				} else if(pltype.trim().compareTo("GE03")==0||pltype.trim().compareTo("GE04")==0){
					
					if(pltype.compareTo("GE03")==0)
						return "3000";
					else 
						return "2000";
				  
				} else {
					// whole life plan for age up to 14, except the plans listed below
					boolean ifUw = PlanType.isWholeLifePlan(pltype)
								&& M.cmps(age, "14") <= 0
								&&pltype.compareTo("WX01")!=0
								&&pltype.compareTo("WX05")!=0
								&&pltype.compareTo("WX10")!=0
								&&pltype.compareTo("WX20")!=0
								&&pltype.compareTo("WX60")!=0
								&&pltype.compareTo("WX99")!=0
								&&pltype.compareTo("WY01")!=0
								&&pltype.compareTo("WY05")!=0
								&&pltype.compareTo("WY10")!=0
								&&pltype.compareTo("WY20")!=0
								&&pltype.compareTo("WY60")!=0
								&&pltype.compareTo("WY99")!=0
								&&pltype.compareTo("WZ")!=0
								&&pltype.compareTo("UWA")!=0
								&&pltype.compareTo("WV05")!=0
								&&pltype.compareTo("WV20")!=0
								&&pltype.compareTo("WV99")!=0
																	;
					System.out.println("-------------------- 9"+ifUw);
						
						// A null prjno or prjno "0" skips the project tables and goes to the
						// default table at line 437.
						if (prjno != null
								&& M.cmps(prjno, "0") != 0) { 
						   System.out.println("-------------------- 11" );
							
						if(prjno.compareTo(BANC_MED) == 0 ) { 
							  System.out.println("--------------------+++++ 12");
							  
							  // Islam plans are banded by age. An age above 65 matches no band and
							  // drops to the "0" at line 260.
							  if (PlanType.isIslamPlan(pltype)){
							  	  System.out.println("------12.islam");
									if (M.cmps(age, "5") <= 0) {
										if (less(faceval, "100000"))
											return "0500";
										else
											return "1000";
									}		
									else if (M.cmps(age, "15") <= 0) {
										if (less(faceval, "100000"))
									
											return "1500";
										else if (less(faceval, "300000"))
											return "2000";
										else 
											return "2000"; 
											  
									}
									else if (M.cmps(age, "55") <= 0) {
										if (less(faceval, "100000"))
											return "1500";
										else if (less(faceval, "300000"))
											return "2000";
										else if (less(faceval, "500000"))
											return "3000";
										else if (less(faceval, "1000000"))
											return "4000";
										else if (less(faceval, "2000000"))
											return "5000";
										else 
											return "6000";
											
									}  
									else if (M.cmps(age, "65") <= 0) {
										if (less(faceval, "100000"))
											return "1500";
										else if (less(faceval, "300000"))
											return "2000";
										else if (less(faceval, "500000"))
											return "3000";
										else if (less(faceval, "1000000"))
											return "4000";
										else if (less(faceval, "2000000"))
											return "4000";
										else
											return "4000";
											
									}
									
				
								 }
								 else {
								 	
									// Banc-med plans not covered by line 164 use one of two
									// tables, split on bgnDate at this cutoff.
									if (M.cmps(bgnDate, "25570521") < 0){
											if (M.cmps(age, "5") <= 0) {
												if (less(faceval, "100000"))
													return "0500";
												else
													return "1000";
											}		
											else if (less(faceval, "100000"))
												return "0500";
												
											else if (less(faceval, "300000"))
												return "1000";
											else if (less(faceval, "500000"))
												return "2000";
											else if (less(faceval, "1000000"))
												return "2500";
											else if (less(faceval, "2000000"))
												return "3000";
											else
												return "4000";	   
										
									}
									else {
										if (M.cmps(age, "5") <= 0) {
											if (less(faceval, "100000"))
												return "0500";
											else
												return "1000";
										}		
										else if (less(faceval, "100000"))
											return "1500";
										else if (less(faceval, "300000"))
											return "2000";
										else if (less(faceval, "400000"))
											return "3000";
										else if (less(faceval, "1000000"))
											return "4000";
										else
											return "5000";
										
									}
			 
								}
								// A "0" result means no age band matched.
								return "0";
						 }	  
						 
						// For Q_UP54, ages above 55 fall to the bands at line 302, whose top value
						// is 4000 where the 16-to-55 band tops out at 5000.
						if(prjno.compareTo(Q_UP54) == 0 )
						{
							
							 System.out.println("-------------------- 13");
							if (M.cmps(age, "5") <= 0) {
								if (less(faceval, "100000"))
									return "0500";
								else
									return "1000";
							}
							else if (M.cmps(age, "15") <= 0) {
								 // ifUw gives 1000 regardless of face value, just as a face below
								 // 100000 does.
								 if (less(faceval, "100000") || ifUw)
									 return "1000";
								 else if (less(faceval, "300000"))
									return "1500";
								 else 
									return "2000";  		 
							}
							else if (M.cmps(age, "55") <= 0) {
								if (less(faceval, "100000"))
									return "1000";
								
								else if (less(faceval, "300000"))
									return "1500";
									
								else if (less(faceval, "500000"))
									return "2500";
								else if (less(faceval, "1000000"))
									return "3000";
								else if (less(faceval, "2000000"))
									return "4000";
								else if (less(faceval, "5000000"))
									return "5000";
								else
									return "5000";
									
							}
							
				
							if (less(faceval, "100000"))
								return "1000";
							
							else if (less(faceval, "300000"))
								return "1500";
								
							else if (less(faceval, "500000"))
								return "2500";
							else if (less(faceval, "1000000"))
								return "3000";
							else if (less(faceval, "2000000"))
								return "4000";
							else
								return "4000";
			
				
						} 
					
						if(prjno.compareTo(TOP_UP54) == 0 ){ 
							  System.out.println("-------------------- 14");
							  // The branch table applies only after this bgnDate cutoff, with
							  // commissionType set and no bank rider plan. Both arms hold the same
							  // bands.
							  if( M.cmps(bgnDate , "25570901")>0 && commissionType && !PlanType.isBankRiderPlan(pltype)){
							  	System.out.println("-------------------- 14.2");
							  	 if (M.cmps(age, "5") <= 0) {
									if (less(faceval, "100000"))
										return "0500";
									else
										return "1000";
								}
								else if (M.cmps(age, "15") <= 0) {
									
									if (ifUw)
										return "1000";
									else if (less(faceval, "100000"))
										return "1500";
									else if (less(faceval, "300000"))
										return "2000";
									else
										return "2000";						
								}
								else if (M.cmps(age, "55") <= 0) {
									 
									if (less(faceval, "100000"))
										return "1500";
									else if (less(faceval, "300000"))
										return "2000";
									else if (less(faceval, "500000"))
										return "3000";
									else if (less(faceval, "1000000"))
										return "4000";
									else if (less(faceval, "2000000"))
										return "5000";
									else if (less(faceval, "5000000"))
										return "6000";
									else
										return "7000";
										
								}
								else {
				
									if (less(faceval, "100000"))
										return "1500";
									else if (less(faceval, "300000"))
										return "2000";
									else if (less(faceval, "500000"))
										return "3000";
									else if (less(faceval, "1000000"))
										return "4000";
									else if (less(faceval, "2000000"))
										return "4000";
									else
										return "4000";
								}
							  	 
							  }
							  else{
							  	System.out.println("-------------------- 14.1");
							   
									if (M.cmps(age, "5") <= 0) {
										if (less(faceval, "100000"))
											return "0500";
										else
											return "1000";
									}
									else if (M.cmps(age, "15") <= 0) {
										
										if (ifUw)
											return "1000";
										else if (less(faceval, "100000"))
											return "1500";
										else if (less(faceval, "300000"))
											return "2000";
										else
											return "2000";						
									}
									else if (M.cmps(age, "55") <= 0) {
										 
										if (less(faceval, "100000"))
											return "1500";
										else if (less(faceval, "300000"))
											return "2000";
										else if (less(faceval, "500000"))
											return "3000";
										else if (less(faceval, "1000000"))
											return "4000";
										else if (less(faceval, "2000000"))
											return "5000";
										else if (less(faceval, "5000000"))
											return "6000";
										else
											return "7000";
											
									}
									else {
					
										if (less(faceval, "100000"))
											return "1500";
										else if (less(faceval, "300000"))
											return "2000";
										else if (less(faceval, "500000"))
											return "3000";
										else if (less(faceval, "1000000"))
											return "4000";
										else if (less(faceval, "2000000"))
											return "4000";
										else
											return "4000";
									}
							  }
								
								
						}	
						// A project code outside the known ones gets "0".
						return "0";
						 
						  
				    } else { 
					System.out.println("-------------------- 10");
					if (M.cmps(age, "5") <= 0) {
							if (less(faceval, "100000"))
								return "0500";
							else
								return "1000";
					}
					else if (M.cmps(age, "15") <= 0) {
						 // ifUw is only consulted at or above 100000, so a qualifying plan below
						 // that still gets 0500.
						 if (less(faceval, "100000"))
								return "0500";
						 else if (less(faceval, "300000") || ifUw)
							return "1000";
						 else 
							return "2000";  		 
					}
					else {
						if (less(faceval, "100000"))
								return "0500";
						else if (less(faceval, "300000"))
								return "1000";
						else if (less(faceval, "500000"))
								return "2000";
						else if (less(faceval, "1000000"))
								return "2500";
						else if (less(faceval, "2000000"))
								return "3000";
						else
								return "4000";

					}
					}
				}		
			}							

  }
  
  


  /**
   * Ceiling from valpru and age alone: up to age 5 it is 500 or 1000, above that 1500 to 5000 in
   * face bands.
   */
  public static String maxRpSumForBranch(String valpru , String age)	{
		if(M.cmps(age , "5")<=0)
  	{
  		if(M.cmps( valpru , "100000")<0)
  				return "500" ;
  		else return "1000" ;
  	}
  	else {
  		if (M.cmps( valpru , "100000")<0)
			  			return "1500" ;
  		else if( M.cmps( valpru , "300000")<0)
  				return "2000" ;
  		else if( M.cmps( valpru , "500000")<0)
  										return "3000" ;
  		else if( M.cmps( valpru , "1000000")<0)
  										return "4000" ;
  		else return "5000" ;
  	}
  	
  }	
  
  public static String maxRpSumForBranch(String prjno,boolean isChild,String pltype,String age,
  String faceval,String valpru,String bgnDate) {
	// At or before the cutoff the lower table applies. After it the bands start at 1500.
	if ( M.cmps(bgnDate , "25570901")<=0 ) {  
			if(M.cmps(age , "5")<=0)
		  	{
		  		if(M.cmps( faceval , "100000")<0) return "500" ;
		  		else return "1000" ;
		  	}
		  		else {
		  				if( M.cmps( faceval , "100000")<0)
		  			  		return "500" ;
		  				else if( M.cmps( faceval , "300000")<0)
		  				return "1000" ;
		  				else if( M.cmps( faceval , "500000")<0)
		  				return "2000" ;
		  				else if( M.cmps( faceval , "1000000")<0)
		  				return "2500" ;
		  				else if( M.cmps( faceval , "2000000")<0)
		  				return "3000" ;
		  				else return "4000" ;
		  		}
	}
	else {
	
		if(M.cmps(age , "5")<=0)
		  	{
		 			if(M.cmps( faceval , "100000")<0) return "500" ;
		 			else return "1000" ;
		 	}
		  	else  
					if( M.cmps( faceval , "100000")<0) return "1500" ;
		  				else if( M.cmps( faceval , "300000")<0)
		  				return "2000" ;
		  				else if( M.cmps( faceval , "500000")<0)
		  				return "3000" ;
		  				else if( M.cmps( faceval , "1000000")<0)
		  				return "4000" ;
		  				else if( M.cmps( faceval , "1000000")>0)
		  				return "5000" ;
		  				else return "5000" ;
				
				
	}	
}	
  
  /**
   * Returns a count as a string. num11 is the project code and must not be null. num7 is the date
   * passed to topUpPeriod.
   */
  public static String maxVipSum(String pltype , String age , String num6 , String num7 , String num11) { 
		
		System.out.println("maxVipSum --- "+num11+" "+num6+" "+num7);
		 if((num11.compareTo(TOP_UP54)) == 0 && topUpPeriod(num7)) { 
  	  	    System.out.println("TOP UP  --- ");
     	// Non-whole-life plans other than UWA and UA02 need a face of 100000 to qualify. The
     	// others need 200000.
     	if(!PlanType.isWholeLifePlan(pltype) && (pltype.compareTo("UWA") != 0) && pltype.compareTo("UA02")!=0){
     		if(less(num6 , "100000"))
     			return "0" ;
     		
     		if( M.cmps(age , "5")<= 0)
     			return "0" ;
     		if( (M.cmps(age  ,"6")>=0)&&(M.cmps(age  ,"15")<=0))
  					return "4" ;	
  			// An age that matches none of these tests falls to the "0" at line 605.
  			if(M.cmps(age , "16")>=0) 
  					return "10" ;
  	  	     
  	  	} else {
  	  		if(less(num6 , "200000"))
     			return "0" ;
     		
     		if( M.cmps(age , "5")<= 0)
     			return "0" ;
     		if( (M.cmps(age  ,"6")>=0)&&(M.cmps(age  ,"15")<=0))
  					return "4" ;
  			if(M.cmps(age , "16")>=0) 
  					return "10" ;
  	  	} 
  	  }
  	  else {
  	  	System.out.println("NOT TOP UP  --- ");
  	  	if(pltype.compareTo("UEA") == 0) {
  	  		if(less(num6 , "500000"))
     			return "0" ;
     		else if(less(num6 , "1000000"))
     			return "3" ; 
     		else if(less(num6 , "1500000"))
     			return "6" ; 
     		else 
     			return "8" ; 	
  	  	} else if( (pltype.compareTo("UWA") != 0) && pltype.compareTo("UA02")!=0  ) {
     		// Face value is replaced by calFaceValue, which gives "0" for plans without a VIP
     		// rider, so such plans get "0".
     		num6=calFaceValue(pltype,age,num6);
     		
     		if(less(num6 , "500000"))
     			return "0" ;
     		else if(less(num6 , "1000000"))
     			return "1" ; 
     		else if(less(num6 , "1500000"))
     			return "6" ; 
     		else 
     			return "8" ;
  	  	} else {
  	  		if(less(num6 , "1000000"))
     			return "0" ;
     		else if(less(num6 , "2000000"))
     			return "3" ; 
     		else if(less(num6 , "3000000"))
     			return "6" ; 
     		else 
     			return "8" ; 
  	  	
  	  	}
  	  
  	  }
  	return "0" ;
   }		  
  /**
   * From this cutoff on, the call is passed to the five-argument form with empty num7 and num11.
   * That makes num11 differ from TOP_UP54, so the not-top-up rules apply.
   */
  public static String maxVipSum(String max_up_age , String pltype , String age , String num6) { 
  	
  	if(M.cmps(max_up_age , "25560402")>=0)
  		return maxVipSum( pltype , age ,num6 , "" , "") ;
  	else {
  	 	num6=calFaceValue(pltype,age,num6);
  	  	if(less(num6 , "500000"))
     			return "0" ;
     		else if(less(num6 , "1000000"))
     			return "1" ;
     	
     		else return "2" ; 
  	}
  }

public static String maxSmartVip(String max_up_age ,String planCode , String age , String sumAssured)	{
  	 
  	String faceVal = calFaceValue(planCode,age,sumAssured);
  	
  	if( M.cmps( faceVal , "1500000")<0)
  		return "0" ;
	return "3" ;
}    

/**
 * A null planCode returns the input unchanged. Plans with no VIP rider type count as "0". Plans
 * whose code starts with "W" count at half the sum, so 300000 becomes 150000.
 */
public static String calFaceValue(String planCode , String age , String sumAssured) {

	if( planCode==null )
		return sumAssured ;
		
	// PlanSpec.getPlan must resolve planCode. A null riderType array is treated as having no
	// riders.
	String[] ridType = PlanSpec.getPlan(planCode).riderType();
	
	boolean hasVip = false ;
	for(int i=0;ridType!=null && i<ridType.length;i++)
  		if( RiderType.isVip(ridType[i]) )
  			hasVip=true ;
  			
  	if( !hasVip )
  		return "0" ;
  		
  		
  	if( planCode.startsWith("W") ) {
  		return M.divide(sumAssured,"2",0) ;
  	}
  	
  	return sumAssured ;
}    


/**
 * Gives 10000 once the adjusted face reaches 1500000, otherwise "0".
 */
public static String maxSmartVipRoomExpense(String max_up_age, String planCode ,String age , String sumAssured)	{

	String faceVal = calFaceValue(planCode,age,sumAssured);

	System.out.println("maxSmartVipRoomExpense : "+faceVal);
	if( M.cmps( faceVal , "1500000")<0)
		return "0" ;
	return "10000" ;
}    


/**
 * Delegates with an empty rider type and an empty pay mode.
 */
public static String maxVipRoomExpense(String max_up_age, String planCode ,String age , String sumAssured) {
	return maxVipRoomExpense(max_up_age , planCode , age , sumAssured , "");
}

  
public static String maxVipRoomExpense(String max_up_age, String planCode ,String age , String sumAssured , String ridType) {
	return maxVipRoomExpense(max_up_age , planCode , age , sumAssured , ridType , "");
}

public static String maxVipRoomExpense(String max_up_age, String planCode ,String age , String sumAssured , String ridType , String payMode) {
	
	System.out.println("faceValue ++++: "+sumAssured +"   forDate : "+max_up_age +"  riderType : "+ridType+" "+payMode);
	
	// Outside the top-up period, sumAssured is replaced by the VIP-adjusted face from calFaceValue
	// before any band test.
	if( !UnwCondition.topUpPeriod(max_up_age) ) 
		sumAssured = calFaceValue(planCode,age,sumAssured) ;
	
	if( M.cmps( max_up_age , "25560402")>=0)
	{
		// Bank VP riders use fixed age bands. Ages 0 to 5 and above 70 get "0" from line 779.
		if(RiderType.isBankVP(ridType,"25590201")){
				
				// Whole-life plans need at least 300000. Other plans need at least 100000.
				if( PlanType.isWholeLifePlan(planCode) &&  less(sumAssured, "300000") )
					return "0";
				
				if( less( sumAssured, "100000")    )
					return "0";
				
				if( less( sumAssured, "100000")    )
					return "0";
				
				
				if(  M.cmps( age , "6")>=0 &&  M.cmps( age , "15")<=0 )
				{
					if( less( sumAssured , "500000" ) )
						return "3000";
					else 
						return "4000";
				
				}
				else if(  M.cmps( age , "70")<=0 )
				{
					if( less( sumAssured , "500000" ) )
						return "3000";
					else if( less( sumAssured , "1000000" ) )
						return "4000";
					else if( less( sumAssured , "1500000" ) )
						return "6000";
					else 
						return "10000";
				
				}
		}else{
			 System.out.println("+++ TOP UP PLUS maxVipRoomExpense +++----- ");
			 System.out.println("+++ "+max_up_age+" "+planCode+" "+age+"faceValue"+sumAssured+" "+ridType+" "+payMode);
			 
				if( M.cmps( age , "6")>=0 &&  M.cmps( age , "15")<=0 )	
				{
					System.out.println("+++ TOP UP PLUS 6-15+----- ");
					// Without a top-up-plus match, ages 6 to 15 need 500000 to get 4000.
					if( !(planCode!=null && checkTopupplus(max_up_age , planCode,payMode ) ))   {
							if( less( sumAssured , "500000" ) )
								return "0";
							else 
								return "4000";
					} else {
						  
					
						System.out.println("checkTopupplus <= 70");
						// With a top-up-plus match, non-whole-life plans other than UWA and UA02
						// need 100000, and the others need 200000. Below that the result is "0".
						if(!PlanType.isWholeLifePlan(planCode) && (planCode.compareTo("UWA") != 0) && planCode.compareTo("UA02")!=0){
							 System.out.println(" +++++ "+planCode);
							if( M.cmps(sumAssured , "100000")>=0 )
							
								return "4000";
						} else {
							System.out.println(" ----- "+planCode);
							if( M.cmps(sumAssured , "200000")>=0 )
								return "4000";
						
						}
					
					}
				}
			
				else if(  M.cmps( age , "70")<=0 )
				{		 
					System.out.println("+++ TOP UP PLUS 16-70+----- "+checkTopupplus(max_up_age , planCode,payMode));
					// planCode is checked for null before checkTopupplus, but the call on line 749
					// runs first.
					if( !(planCode!=null && checkTopupplus(max_up_age , planCode,payMode ) ))
					{
						System.out.println("else checkTopupplus >= 70");
						if( less( sumAssured , "500000" ) )
								return "0";
						else if( less( sumAssured , "1000000" ) )
							return "4000";
						else if( less( sumAssured , "1500000" ) )
							return "6000";
						else 
							return "10000";  	
					}
					else 
					{
					  System.out.println("checkTopupplus >= 70 "+planCode+" "+PlanType.isWholeLifePlan(planCode));
						if(!PlanType.isWholeLifePlan(planCode) && (planCode.compareTo("UWA") != 0) && planCode.compareTo("UA02")!=0){
							 System.out.println(" +++++ "+planCode);
							if( M.cmps(sumAssured , "100000")>=0 )
							
								return "10000";
						} else {
							System.out.println(" ----- "+planCode);
							if( M.cmps(sumAssured , "200000")>=0 )
								return "10000";
						}
			        }	        	
		        
				}
		}  
			// Reached when no band returned, including ages 0 to 5 and ages above 70.
			return "0";
		
	 
		
		}
	else
		{
			// Before the cutoff at line 682, only face value counts: 0, 2000 or 4000.
			if( less( sumAssured , "500000" ) )
				return "0";
			else if( less( sumAssured , "1000000" ) )
				return "2000";
			else 
				return "4000";
		}
}

}
