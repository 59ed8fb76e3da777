/*
 * Computes rider premiums and rider endowment years from a fixed-layout input record built by
 * getVarRec. The static calculate methods copy the record into a fresh instance. getPremium then
 * picks a base date and an age, fetches the RiderPlan for the type from RiderSpec, and dispatches
 * to a riderPrem overload whose argument order depends on the rider type. The endowmentYear
 * methods ask the same RiderPlan for the coverage length and cap it at the pay period when
 * RiderType.isPayEqualToLifePay holds.
 */
package insure;

import manit.Layout;
import manit.Record;

public class CalRiderPremium {
	static final long serialVersionUID = 25550720001l;
	
	/**
	 * Builds the input record that callers fill before calling calculate or endowmentYear. It is
	 * initialised with '0', which the constructor's all-'0' check on firstPayDate relies on.
	 */
	public static Record getVarRec() {
		Layout lay = new Layout();
		lay.field("age",'N',2);
		lay.field("sex",'T',1);
		lay.field("parentAge",'N',2);
		lay.field("parentSex",'T',1);
		lay.field("insureYear",'N',2);
		lay.field("payYear",'N',2);
		lay.field("effectiveDate",'T',8);
		lay.field("mode",'T',1);
		lay.field("occupationType",'T',1);
		lay.field("spouse",'N',2);
		lay.field("children",'N',2);
		lay.field("dueDate",'T',8);
		lay.field("planCode",'T',4);
		lay.field("firstPayDate",'T',8);
		lay.field("planPA",'T',1); 
		Record rec = new Record();
		rec.setLayout(lay);
		rec.setBuffer();
		rec.set('0');
		return rec;
	}

	public static String originEndowmentYear(String type,String insureYear,String pay,String age,
						String parentAge,String effDate,String planCode) {
		return RiderType.getVIPEndowmentYear(type,effDate,age,endowmentYear(type,insureYear,pay,age,parentAge,effDate,planCode));
	}
		        
	/**
	 * The argument passed varies by type: Kb riders pass the parent age where others pass
	 * insureYear, and Sr/Sr2 riders pass "I" where others pass "1". Tt riders return insureYear
	 * with no cap.
	 */
	public static String endowmentYear(String type,String insureYear,String pay,String age,String parentAge,String effDate,String planCode) {
		RiderPlan riderPlan = null;
		System.out.println("riderType : "+type);
		riderPlan = RiderSpec.riderType(type);
		String ey = null;
		if ( RiderType.isKb(type) )
			ey = riderPlan.endowmentYear(age,parentAge,pay,effDate,"1");
		else if ( RiderType.isSr(type) || RiderType.isSr2(type) )
			ey = riderPlan.endowmentYear(age,insureYear,pay,effDate,"I");
		else if ( RiderType.isTt(type) )
			return insureYear;
		else
			ey = riderPlan.endowmentYear(age,insureYear,pay,effDate,"1");
		// For example, an endowment year of "20" with pay "15" becomes "15".
		if ( RiderType.isPayEqualToLifePay(planCode,type) && 
			 manit.M.cmps(ey,pay) > 0 )  // limit to the pay period
			ey = pay;
		return ey;
	}

	public static String originEndowmentYear(Record r,String type) {
		String ey = endowmentYear(r,type);
		return RiderType.getVIPEndowmentYear(type,r.get("effectiveDate"),r.get("age"),ey);
	}
		        
	/**
	 * Returns "00" when RiderSpec has no plan for the type. Kb riders and the default case pass
	 * the record's mode.
	 */
	public static String endowmentYear(Record r,String type) {
		RiderPlan riderPlan = null;
		riderPlan = RiderSpec.riderType(type);
		if ( riderPlan == null ) return ("00");
		String ey = null;
		if ( RiderType.isKb(type) ) {
			ey = riderPlan.endowmentYear(r.get("age"),r.get("parentAge"),r.get("payYear"),r.get("effectiveDate"),r.get("mode"));
		}
		else if ( RiderType.isSr(type) || RiderType.isSr2(type) )
			ey = riderPlan.endowmentYear(r.get("age"),r.get("insureYear"),r.get("payYear"),r.get("effectiveDate"),"I");
		else if ( RiderType.isKj2(type) ) {
			// A blank or all-'0' dueDate is overwritten in the caller's record with the effective
			// date, so the change outlives this call.
			if ( manit.M.itis(r.get("dueDate"),' ') ||
				 manit.M.itis(r.get("dueDate"),'0') ) r.set("dueDate",r.get("effectiveDate"));
			ey = riderPlan.endowmentYear(r.get("age"),r.get("insureYear"),r.get("payYear"),r.get("dueDate"),r.get("mode"));
		}
		else {
			System.out.println("RiderRP = "+r.get("effectiveDate"));
			ey = riderPlan.endowmentYear(r.get("age"),r.get("insureYear"),r.get("payYear"),r.get("effectiveDate"),r.get("mode"));
		}
		if ( RiderType.isPayEqualToLifePay(r.get("planCode"),type) && 
			 manit.M.cmps(ey,r.get("payYear")) > 0 ) // limit to the pay period
			ey = r.get("payYear");
		return ey;
	}

	public static String calculate(Record r,String type,String riderSum) {
		return ( calculate(r,type,riderSum,"01") );
	}
	
	public static String calculate(Record r,String type,String riderSum,String atYear) { //atYear=01..99 policy year to calculate for
		CalRiderPremium cal = new CalRiderPremium(r);
		System.out.println("method calculate");
		return ( cal.getPremium(type,riderSum,atYear) );
	}
	
	/**
	 * Each input row is {rider type, rider sum}, and each output row is {type, sum, premium} in
	 * the same order. All rows are priced by one instance built from r.
	 */
	public static String[][] calculate(Record r,String[][] rider) {
		return ( calculate(r,rider,"01") );
	}
	
	public static String[][] calculate(Record r,String[][] rider,String atYear) {
		CalRiderPremium cal = new CalRiderPremium(r);
		String[][] riderPrem = new String[rider.length][];
		for ( int i=0; i<riderPrem.length; ++i ) {
			riderPrem[i] = new String[] { rider[i][0],rider[i][1],"0" };
			riderPrem[i][2] = cal.getPremium(rider[i][0],rider[i][1],atYear);
		}
		return riderPrem;
	}
	
	/**
	 * Copies the input fields once so that getPremium can be called repeatedly. An all-'0'
	 * firstPayDate falls back to the effective date.
	 */
	private CalRiderPremium(Record r) {
		super();
		age = manit.M.setlen(r.get("age"),2);
		sex = r.get("sex");
		kbAge = r.get("parentAge");
		kbSex = r.get("parentSex");
		ins = r.get("insureYear");
		pay = r.get("payYear");
		eff = r.get("effectiveDate");
		mode = r.get("mode");
		occ = r.get("occupationType");
		spouse = r.get("spouse");
		child = r.get("children");
		dueDate = r.get("dueDate");
		planCode= r.get("planCode");
		firstPayDate = r.get("firstPayDate");
		planPA = r.get("planPA");
		if ( manit.M.itis(firstPayDate,'0') ) firstPayDate = eff;
	}
	/**
	 * Two ages are used: age is the issue age clamped to the plan's minAge and maxAge (a null
	 * bound is skipped), and cage is age plus atYear minus one. For example, issue age 30 at
	 * atYear "05" gives cage 34. Which of the two is used depends on the branch.
	 */
	private String getPremium(String type,String riderSum,String atYear) {
		String sum;
		System.out.println("CalRiderPremium"+"   riderType= "+type+"  riderSum="+riderSum+"  atYear="+atYear);
		RiderPlan plan = RiderSpec.riderType(type);
		sum = riderSum;
		sum = manit.M.setlen(riderSum,9);
		String age = this.age;
		String cage="0";
		cage = manit.M.setlen(manit.M.addnum(this.age,manit.M.subnum(atYear,"1")),2);
		String basedt; // base pay date
		String waiveFlag = "0";
		// Rp, SP and Acc2 riders use the effective date, except S80 riders, which use firstPayDate
		// in year one and dueDate after that. All other riders add atYear minus one to the leading
		// four characters of the effective date and keep the rest.
		if ( RiderType.isRp(type)==true || RiderType.isAnySP(type) ||
			RiderType.isAcc2(type) )
			if ( RiderType.isS80(type) ) {
				if ( manit.M.ctoi(atYear)==1 ) basedt=firstPayDate;
				else basedt=dueDate;
			}
			else basedt=eff;
		else
			basedt = manit.M.setlen(manit.M.addnum(eff.substring(0,4),manit.M.subnum(atYear,"1")),4)+eff.substring(4);
		System.out.println("payd="+basedt);
		// For one fixed three-character type prefix, the base date becomes dueDate, or eff when
		// dueDate is all '0'.
		if ( manit.M.match(3,type,0,manit.M.stou("\u0e06\u0e082"),0)==true ) {
			if ( manit.M.itis(dueDate,'0') ) basedt=eff;
			else basedt=dueDate;
		}
		System.out.println("test ----- 1 "+plan);
		age = this.age; // reinit;
		System.out.println("cage : "+age+" "+cage);
		String ms = plan.maxAge(basedt);
		System.out.println("maxAge : "+ms);
		String mn = plan.minAge();
		System.out.println("minAge : "+mn);
		if ( mn!= null && manit.M.cmps(age,mn) < 0 ) 
			age = mn;
		if ( ms != null && manit.M.cmps(age,ms) > 0 ) 
			age = ms;
		// Kb riders are priced on the parent's age and sex and have no atYear cutoff.
		if ( RiderType.isKb(type) ) {
			String endowmentYear = plan.endowmentYear(age,kbAge,pay,eff,"I");
			return plan.riderPrem(kbAge,endowmentYear,mode,kbSex,sum,basedt);
		}
		else {
			String endowmentYear = plan.endowmentYear(age,ins,pay,basedt,"I");
			if ( RiderType.isPayEqualToLifePay(planCode,type) && 
				 manit.M.cmps(endowmentYear,pay) > 0 ) // limit to the pay period
				endowmentYear = pay;
			// For YRT plans the premium is "0" once cage passes the plan's maximum age. For other
			// plans it is "0" once atYear passes the endowment year, for example atYear "11"
			// against "10".
			if ( PlanType.isYRT(planCode)==true ) {
				if ( (manit.M.cmps(cage,ms)>0) ) return "0";
			}
			else {
				if ( (manit.M.cmps(atYear,endowmentYear)>0) ) return "0";
			}
			// This is an else-if chain, so a type matching several predicates is priced by the
			// first branch it reaches.
			if ( RiderType.isAnySP(type) || RiderType.isVip(type) || RiderType.isVipDeduct(type) ||
				 RiderType.isSmartVip(type) || RiderType.isSPGold(type) || RiderType.isGIO_Cancer(type) )
				return plan.riderPrem(cage,endowmentYear,mode,occ,sex,basedt);
			else if ( RiderType.isAnyTr(type) || RiderType.isJp(type) || RiderType.isTrWCI(type) || 
					  RiderType.isFixRider(type) ) {
				System.out.println("type : "+type);
				System.out.println("age : "+age+" "+cage);
				// In this group only Tr48 uses cage; the other types use the clamped issue age.
				if ( RiderType.isTr48(type) )
					return plan.riderPrem(cage,endowmentYear,mode,sex,sum,basedt);
				else
					return plan.riderPrem(age,endowmentYear,mode,sex,sum,basedt);
			}
			else if ( RiderType.isD11(type) ) return plan.riderPrem(cage,endowmentYear,mode,sex,sum,basedt);
			else if ( RiderType.isRp(type) ) {
				if ( RiderType.isIslam(type) ) {
					System.out.println("Cal Rider TRP");
					return plan.riderPrem(cage,endowmentYear,mode,sex,sum,basedt);
				}
				else {
					return plan.riderPrem(cage,endowmentYear,mode,occ,sum,basedt);
				}
			}
			else if ( RiderType.isTr48(type) ) return plan.riderPrem(cage,endowmentYear,mode,occ,sum,basedt);
			else if ( RiderType.isRpL(type) ) return plan.riderPrem(cage,endowmentYear,mode,occ,sex,"",sum,basedt);
			else if ( RiderType.isAp1(type) || RiderType.isAp2(type) ||
					  RiderType.isAp3(type) || RiderType.isAp4(type) ||
					  RiderType.isAp7(type) || RiderType.isAp8(type) ||
					  RiderType.isAp9(type) ) {
				// Past the pay period these riders return M.clears('0',9). Otherwise the plan code
				// is passed where other branches pass an endowment year.
				if ( manit.M.cmps(atYear,pay) > 0 ) return  manit.M.clears('0',9);
				else return plan.riderPrem(age,sum,mode,planCode,sex,basedt);
			}
			else if ( RiderType.isTt(type) ) return plan.riderPrem(age,sum,mode,planCode,sex,basedt);
			else if ( RiderType.isSr4(type) ) return plan.riderPrem(cage,endowmentYear,mode,occ,sum,basedt);
			else if ( RiderType.isSr(type) || RiderType.isSr2(type) ) {
				String premium = plan.riderPrem(cage,endowmentYear,mode,occ,sum,basedt);
				// premium is multiplied by the number of covered persons (insured, spouse, child)
				int spouseElig = 0;
				int childElig  = 0;
				// A spouse or child value that is all '9' is excluded. Otherwise that person
				// counts while atYear is within the endowment year computed with mode "S" or "C".
				// With both persons eligible the premium is tripled, with one it is doubled, and
				// with neither it is left unchanged.
				if ( (manit.M.itis(spouse,'9')==false)                  &&
					 manit.M.cmps(atYear,plan.endowmentYear(age,ins,spouse,basedt,"S")) <= 0 )
					spouseElig = 1;
				if ( (manit.M.itis(child,'9')==false)                   &&
					 manit.M.cmps(atYear,plan.endowmentYear(age,ins,child,basedt,"C")) <= 0 )
					childElig = 1;
				if ( (spouseElig!=0) && (childElig!=0) )       premium = manit.M.multiply(premium,"3",0);
				else if ( (spouseElig==0) && (childElig==0) )  ;
				else                                           premium = manit.M.multiply(premium,"2",0);
				return(premium);
			}
			else if ( RiderType.isAb0(type) ) return plan.riderPrem(age,kbSex,mode,occ,sum,basedt);
			else if ( type.compareTo(manit.M.stou("\u0e2d\u0e1a2")) == 0 && child.compareTo("44")==0 ) {
               		 endowmentYear = child;
			}
			// This test runs for every type that reached this point without returning.
			if ( RiderType.isCancer(type) && PlanType.isYRT(planCode) )  {
				return plan.riderPrem(cage,endowmentYear,mode,occ,sum,basedt);
				
			}
			else if ( (type.trim().compareTo("C00")==0) || (type.trim().compareTo("HA")==0) || (RiderType.isHC(type)) ||
					  (type.trim().compareTo("D08")==0) || (type.trim().compareTo("HD")==0) || (RiderType.isAp5(type)) ||
					  (type.trim().compareTo("C07")==0) || (type.trim().compareTo("HA1")==0)|| (type.trim().compareTo("D13")==0) ||
					  (type.trim().compareTo("HD1")==0) ) {
				// HC3 is not named in the list, so it reaches this branch only through
				// RiderType.isHC. It is priced on cage and sum, while the other listed types pass
				// planPA where a sum usually goes.
				if ( (type.trim().compareTo("HC3")==0) ) 
					{ 		System.out.println(">>>> HC3 : "+plan.riderPrem(cage,endowmentYear,mode,sex,sum,basedt));
							return plan.riderPrem(cage,endowmentYear,mode,sex,sum,basedt);
						}
				return plan.riderPrem(age,endowmentYear,mode,sex,planPA,basedt);
			}
			else if ( RiderType.isHI(type) ) 
					return plan.riderPrem(cage,endowmentYear,mode,occ,sum,basedt);
			else if ( RiderType.isAp6(type) ) 
				return plan.riderPrem(cage,sum,mode,occ,sex,basedt);
			else { 
				System.out.println("test ----- 3");
				System.out.println("==============="+"Cal"+"=="+type+":"+age+" "+endowmentYear+" "+mode+" "+occ+" "+sum+" "+atYear);
				if ( RiderType.isRpG(type) )
				  return plan.riderPrem(cage,endowmentYear,mode,occ,sex,"",sum,basedt);
				else {
					if ( RiderType.isSPJ(type) ) {
						return plan.riderPrem(age,atYear,mode,occ,sex,basedt);
					}
					else {
						System.out.println("\u0e2d04 : "+type.trim().compareTo(manit.M.stou("\u0e2d04")));
						System.out.println("A04 : "+type.trim().compareTo("A04"));
						// A04, or one fixed code, passes sex second and the sum at width 6. Any
						// other type falls back to the issue age with the width-9 sum.
						if (type.trim().compareTo(manit.M.stou("\u0e2d04"))==0 || type.trim().compareTo("A04")==0)
						{	
							System.out.println("A04 premium : "+ plan.riderPrem(cage,sex,mode,occ,manit.M.setlen(sum,6),basedt));
							return plan.riderPrem(cage,sex,mode,occ,manit.M.setlen(sum,6),basedt);
							
						}
					
						else return plan.riderPrem(age,endowmentYear,mode,occ,sum,basedt);
					}
				}
			}
		}
	}
	
	/**
	 * These fields are copied from the input record: kbAge and kbSex hold the parent's age and
	 * sex, and ins and pay hold the insure and pay years.
	 */
	private String age,sex;
	private String kbAge,kbSex;
	private String ins,pay,eff;
	private String mode;
	private String occ;
	private String spouse,child;
	private String dueDate;
	private String planCode;
	private String firstPayDate;
	private String planPA;
}
