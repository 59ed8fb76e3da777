/*
 * Builds a premium payment schedule for one policy from application, new-case or master records,
 * then serves it whole, cut off or totalled. Each static factory creates an instance, copies the
 * policy fields and riders into temp files through one setFrom method, and runs calculate, which
 * writes one row per rider per installment into tmpSch. The row key yrpd is a two-digit year, a
 * two-digit installment and "00", or for industrial plans the first six characters of a due date,
 * so string order matches payment order. getSomePeriod, groupByRider, groupByPeriod and
 * displaySchedule only read tmpSch.
 */
package insure;

import java.util.Vector;

import manit.Chars;
import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.DateInfo;
import utility.underwrite.ExtraPrm;
import utility.underwrite.RmainExtra;
import utility.underwrite.RriderExtra;

/**
 * Instances come only from the three factories because the constructor is private, and each
 * instance computes its schedule once.
 */
public class Mpremium
{
	/**
	 * Setting forMaster before loading makes calculate use the current endowment year and clip
	 * each rider to the years stored in tmpT.
	 */
	public static Mpremium calForMaster(Record master,Record insured,Record parent,Vector dependents,Vector riders,Vector extras)
	{
		Mpremium premium=new Mpremium();
		premium.forMaster=true;
		premium.setFromMaster(master,insured,parent,dependents,riders,extras);
		premium.calculate();
		return premium;
	}
	
	/**
	 * Extras arrive as rates here and become amounts inside calculate, because setFromAppln sets
	 * recalExtra.
	 */
	public static Mpremium calForPreUnderwrite(Record appln,Record kb,Vector dependents,Vector riders,Vector extras)
	{
		Mpremium premium=new Mpremium();
		premium.setFromAppln(appln,kb,dependents,riders,extras);
		premium.calculate();
		System.out.println("cal for newcase OK");
		return premium;
	}

	/**
	 * Extra amounts are already on each rider record and are used as they are, because
	 * setFromNewCase clears recalExtra.
	 */
	public static Mpremium calForNewCase(Record caseRec,Record insured,Record kbRec,Vector dependents,Vector riders)
	{
		Mpremium premium=new Mpremium();
		premium.setFromNewCase(caseRec,insured,kbRec,dependents,riders);
		premium.calculate();
		System.out.println("cal for newcase OK");
		return premium;
	}

	/**
	 * When true, calculate takes rider terms from CalRiderPremium.endowmentYear and the tmpT
	 * periods; when false, from originEndowmentYear over the full term.
	 */
	private boolean forMaster=false;
	private String plan;
	private String sex="M";
	private String age="00";
	private String mode="1";
	private String occ="1";
	private String kbSex="M";
	private String kbAge="00";
	/**
	 * "99" means no such dependent; getMainExtra turns it into the N/Y flags, and cAge only ever
	 * moves down to the youngest child.
	 */
	private String sAge="99";
	private String cAge="99";
	private String eff=M.clears('0',8);
	private String pack="0";
	private String branch="000";
	/**
	 * fpay "0" makes calculate count installments over the whole endowment term, otherwise over
	 * fpay years.
	 */
	private String fpay="0";
	private String fpaydate="00000000";

	/**
	 * tmpRid holds the input riders keyed by riderType, tmpSch the output schedule, and tmpT each
	 * rider's active year range, which only setFromMaster fills.
	 */
	private TempFile tmpRid;
	private TempFile tmpSch;
	private TempFile	tmpT;

	/**
	 * Layout shared by tmpSch and getSomePeriod results: 6-character yrpd, 3-character rider type
	 * and three 9-character amounts.
	 */
	private String sfield[]={"yrpd","riderType","sum","standard","extra"};
	private int slen[]={6,3,9,9,9};


	/**
	 * True makes calculate recompute EMPrm and EUPrm through ExtraPrm instead of using the amounts
	 * stored on the rider record.
	 */
	private boolean recalExtra=true;

	private Mpremium()
	{
		tmpRid=new TempFile(new RriderExtra());
		tmpRid.setNoOfKey(1);
		tmpRid.setKey(0,new String[]{"riderType"});
		
		tmpT=new TempFile(new String[]{"riderType","fromYear","toYear"},new int[]{3,2,2});
		tmpT.setNoOfKey(1);
		tmpT.setKey(0,new String[]{"riderType"});
		
		tmpSch=getResultTemp();
	}
	
	/**
	 * Key 0 orders by payment, key 1 by rider, key 2 by rider then payment; displaySchedule
	 * accepts any of these numbers.
	 */
	private TempFile getResultTemp()
	{
		TempFile result=new TempFile(sfield,slen);
		result.setNoOfKey(3);
		result.setKey(0,new String[]{"yrpd"});
		result.setKey(1,new String[]{"riderType"});
		result.setKey(2,new String[]{"riderType","yrpd"});
		return result;
	}
	
	/**
	 * Turns an installment count into the highest yrpd to include; a negative count gives all
	 * nines, so every row passes. Industrial plans add count minus one months to eff. Otherwise,
	 * with 12 a year: 5 gives "010500"; 14 gives remainder 2, year 1, so "020200"; 24 gives
	 * remainder 0, year 2, so "030000", which sorts after every year-2 row and before "030100", so
	 * exactly 24 installments pass.
	 */
	private String getMaxYrpd(int premYear)
	{
		if (premYear < 0) return M.clears('9',6);
		
		if (PlanType.isIndustrialPlan(plan))
		{
			return DateInfo.nextMonth(eff,premYear-1).substring(0,6);
		}
		else
		{
			String month="01";
			String day="01";
			
			if (premYear==1) return "010100";
				
			// Mode "0" means 12 installments a year and "9" means one; any other mode is read as
			// the count itself, the same mapping calculate uses.
			int no_of_mode = mode.compareTo("0") == 0 ? 12 : mode.compareTo("9") == 0 ?1 : M.ctoi(mode);
			if (premYear<=no_of_mode)
			{
				return "01" + M.setlen(M.itoc(premYear),2) +"00";
			}
			else
			{
				int reminder = premYear % no_of_mode;
				int year = (premYear - reminder)/no_of_mode;
				return M.setlen(M.itoc(year+1),2) + M.setlen(M.itoc(reminder),2) +"00";
			}			
		}
	}
	
	/**
	 * Copies rows in payment order and stops at the first yrpd past the limit; this relies on key
	 * 0, which orders rows by yrpd.
	 */
	public TempFile getSomePeriod(int year)
	{
		TempFile result=getResultTemp();
		String maxYrpd=getMaxYrpd(year);
		
		tmpSch.changeKey(0);
		boolean b=tmpSch.first();
		while (b && M.cmps(tmpSch.get("yrpd"),maxYrpd)<=0)
		{
			result.insertRecord(tmpSch.tempRecord());
			b=tmpSch.next();
		}
		return result;
	}
	
	/**
	 * Totals standard, extra and their sum for each rider over the installments that getMaxYrpd
	 * admits for the given count.
	 */
	public TempFile groupByRider(int year)
	{
		String field[]={"riderType","sum","standard","extra","total"};
		int len[]={4,9,9,9,9};
		TempFile result=new TempFile(field,len);
		result.setNoOfKey(1);
		result.setKey(0,new String[]{"riderType"});
		String maxYrpd=getMaxYrpd(year);

		tmpSch.changeKey(0);
		boolean b=tmpSch.first();
		while (b && M.cmps(tmpSch.get("yrpd"),maxYrpd)<=0)
		{
			// equal both tests for and positions on this rider's row, so update adds into it;
			// otherwise a zero-filled row is started.
			if (result.equal(tmpSch.get("riderType")))
			{
				result.set("standard",M.addnum(result.get("standard"),tmpSch.get("standard")));
				result.set("extra",M.addnum(result.get("extra"),tmpSch.get("extra")));
				result.set("total",M.addnum(result.get("total"),M.addnum(tmpSch.get("standard"),tmpSch.get("extra"))));
				result.update();
			}
			else
			{
				result.newRecord();
				result.initRecord('0');
				result.set("riderType",tmpSch.get("riderType"));
				result.set("standard",tmpSch.get("standard"));
				result.set("extra",tmpSch.get("extra"));
				result.set("total",M.addnum(tmpSch.get("standard"),tmpSch.get("extra")));
				result.add();
			}
			b=tmpSch.next();
		}
		return result;
	}
	
	/**
	 * Gives the same totals as groupByRider, keyed by yrpd, so each line sums all riders for one
	 * installment.
	 */
	public TempFile groupByPeriod(int year)
	{
		String field[]={"yrpd","standard","extra","total"};
		int len[]={6,9,9,9};
		TempFile result=new TempFile(field,len);
		result.setNoOfKey(1);
		result.setKey(0,new String[]{"yrpd"});
		String maxYrpd=getMaxYrpd(year);

		tmpSch.changeKey(0);
		boolean b=tmpSch.first();
		while (b && M.cmps(tmpSch.get("yrpd"),maxYrpd)<=0)
		{
			if (result.equal(tmpSch.get("yrpd")))
			{
				result.set("standard",M.addnum(result.get("standard"),tmpSch.get("standard")));
				result.set("extra",M.addnum(result.get("extra"),tmpSch.get("extra")));
				result.set("total",M.addnum(result.get("total"),M.addnum(tmpSch.get("standard"),tmpSch.get("extra"))));
				result.update();
			}
			else
			{
				result.newRecord();
				result.initRecord('0');
				result.set("yrpd",tmpSch.get("yrpd"));
				result.set("standard",tmpSch.get("standard"));
				result.set("extra",tmpSch.get("extra"));
				result.set("total",M.addnum(tmpSch.get("standard"),tmpSch.get("extra")));
				result.add();
			}
			b=tmpSch.next();
		}
		return result;
	}

	/**
	 * Industrial yrpd lies premYear*12+month-13 months past eff, so year 1 month 1 is eff's own
	 * month and year 2 month 1 is twelve months later. Other plans use two-digit year and
	 * installment plus "00", for example year 3 installment 7 gives "030700".
	 */
	private void insertTemp(int premYear,int no_of_month,String riderType,String sum,String smPrm,String euPrm)
	{
		tmpSch.newRecord();
		
		if (PlanType.isIndustrialPlan(plan))
		{
			tmpSch.set("yrpd",DateInfo.nextMonth(eff,premYear*12+(no_of_month)-13).substring(0,6));
		}
		else
		{
			tmpSch.set("yrpd",M.setlen(M.itoc(premYear),2) + M.setlen(M.itoc(no_of_month),2) +"00");
		}

		tmpSch.set("riderType",riderType);
		tmpSch.set("sum",M.setlen(sum,9));
		tmpSch.set("standard",M.setlen(smPrm,9));
		tmpSch.set("extra",M.setlen(euPrm,9));
		tmpSch.add();
	}
	
	public void displaySchedule()
	{
		displaySchedule(0);
	}
	
	/**
	 * Prints every row in the chosen key's order, 65 characters wide: yrpd as "YY/PP00" at column
	 * 0, rider type at 8, and sum, standard and extra right-aligned to end just before columns 22,
	 * 37 and 52.
	 */
	public void displaySchedule(int key)
	{
		
		tmpSch.changeKey(key);
		boolean b=tmpSch.first();
		String s;
		while (b)
		{
			s=tmpSch.get("yrpd").substring(0,2) +"/" +tmpSch.get("yrpd").substring(2);
			String sum=M.edits(tmpSch.get("sum"));
			String standard=M.edits(tmpSch.get("standard"));
			String extra=M.edits(tmpSch.get("extra"));
			Chars chars=new Chars(65);
			chars.fill(' ');
			chars.stoc(0,s);
			chars.stoc(8,tmpSch.get("riderType"));
			chars.stoc(22-sum.length(),sum);
			chars.stoc(37-standard.length(),standard);
			chars.stoc(52-extra.length(),extra);
			System.out.println(chars.ctos());
			b=tmpSch.next();
		}
	}

	/**
	 * Fills tmpSch along one of three paths: industrial plans schedule only the life rider, PA
	 * plans take riders and premiums from the plan spec for each age, and all other plans price
	 * each tmpRid rider, then the KB rider on the yearly totals of the others.
	 */
	private void calculate()
	{
		TLPlan pspec=PlanSpec.getPlan(plan);
		int endYear=M.ctoi(pspec.endowmentYear(age));
		int payYear=M.ctoi(pspec.payYear(age));
		
		if (PlanType.isSinglePremiumPlan(plan)) payYear=1;
		
		String planKind=PlanType.isIndustrialPlan(plan) ?
			"I" : PlanType.isPAPlan(plan) ? "P" : "N";

		// Caps the installments each rider may write: for example mode "4" with fpay "0" and
		// endYear 20 gives 80, and with fpay "5" gives 20.
		int no_of_mode=mode.compareTo("0")==0 ? 12 : mode.compareTo("9")==0 ? 1 : M.ctoi(mode);
		int no_of_pmt= M.cmps(fpay,"0")==0 ? (no_of_mode*endYear) : (no_of_mode * M.ctoi(fpay));

		// planKind only ever holds one of three string literals, and equal literals are one
		// interned object, so == matches here.
		if (planKind == "I")
		{
			// Only a life rider produces rows here; its sum is looked up from the premium, its
			// extra is zero, and other riders get no rows.
			if (tmpRid.equal(RiderType.LIFE))
			{
				String lifeSum=pspec.sum(sex,age,M.setlen(tmpRid.get("premium"),4));
				for (int premYear=1; no_of_pmt > 0 && premYear<= payYear; premYear++)
				{
					for (int i=1; no_of_pmt > 0 && i<=no_of_mode; no_of_pmt--,i++)
					{
						insertTemp(premYear,i,tmpRid.get("riderType"),lifeSum,tmpRid.get("premium"),"0");
					}
				}
			}
			return;
		}

		if (planKind == "P")
		{
			// One row per year of age, from the insured age up to the plan's maximum age, always
			// as installment 1; mode, fpay and tmpRid play no part.
			int no_of_calpmt = M.ctoi(pspec.maxAge(eff,occ)) - M.ctoi(age) + 1;
			String mainSum=null;

			// Runs after maxAge, so plan TQ's maximum age still uses the original occupation.
			if (plan.compareTo("TQ")==0) occ="1";
			
			for (int i=1;i<=no_of_calpmt;i++)
			{
					String paidAge=M.addnum(age,M.itoc(i-1));
					System.out.println("PACKAGE = " + pack + " " + paidAge);
					Vector riders=pspec.riderType("S",paidAge,occ,pack);
					System.out.println("----- - calrider pa = "+(riders==null));
					for (int j=0; riders!=null && j< riders.size(); j++)
					{
						Record r= (Record)riders.get(j);
						if (r==null)
							System.out.println("ITEM null = "+j);
						else
						{
							String sm=r.get("sum");
							String standard_prm=r.get("premium");
							System.out.println("type = "+r.get("riderType")+ " "+sm);
							// For plans other than TX, a DD sum grows by 5% of the first DD sum
							// for each year up to year 4: with mainSum 100000 and i=3, 100000*0.10
							// adds 10000; i=1 adds 0 and from i=5 nothing is added.
							if (r.get("riderType").trim().compareTo("DD") == 0)
							{
								if (mainSum==null)
								{
									mainSum=sm;
								}
								String dd="0";
								if (plan.compareTo("TX") != 0 && i<= 4)
								{
									dd = M.multiply(mainSum,M.multiply(M.itoc(i-1),"0.05",2),0);
								}
								sm = M.addnum(sm,dd);
							}
							String standard_comm=M.multiply(standard_prm,M.endot(pspec.commissionRate(M.itoc(i),age,eff),2),0);
	
							insertTemp(i,1,r.get("riderType"),sm,standard_prm,"0");
						}
					} // end for j
			}
			return;
		} // end if plan  P

		String sLife="0";
		Record parent = null;
		ExtraPrm extra=new ExtraPrm(getMainExtra());
		Record calRec=getCalRec(endYear,payYear);

		// mainPrm[y-1] gathers year y's standard plus extra premium of every non-KB rider, once
		// per year and not per installment, and later serves as the KB sum. Its size is endYear,
		// so payYear and each rider's end year must not exceed it.
		String mainPrm[]=new String[endYear];

		for (int i=0; i< mainPrm.length; mainPrm[i++]="0");
		
		// Riders come in riderType key order. The KB rider is held back until mainPrm is complete;
		// if there are several, the last one seen is kept.
		for (boolean b = tmpRid.first(); b; b=tmpRid.next())
		{
			Record r=tmpRid.tempRecord();
			String riderType=tmpRid.get("riderType");
			
			if (RiderType.isKb(riderType))
			{
				parent=r;
				continue;
			}

			// each rider counts its payments from the full number
			int riderPmt = no_of_pmt;
			String sm=r.get("sum");
			String standard_prm=r.get("premium");
			// euAmt (EM plus EU) applies through year EUYear and only smAmt (EM) after it: with
			// EUYear "03", years 1 to 3 charge euAmt and year 4 onward smAmt.
			String euYear=r.get("EUYear");
			String euAmt=M.addnum(r.get("EMPrm"),r.get("EUPrm"));
			String smAmt=r.get("EMPrm");
			
			if (recalExtra)
			{
				// mainPrm[0] and sLife hold only what riders earlier in key order added, so a
				// rider sorting before life sees sLife "0".
				extra.calExtra(r,mainPrm[0],sLife);
				euAmt=M.addnum(r.get("EMPrm"),r.get("EUPrm"));
				smAmt=r.get("EMPrm");				
			}

			if (RiderType.isLife(riderType))
			{
				System.out.println("TEST TE " + pack);

				// Keeps the recorded life sum for the extra calculation of riders that follow.
				sLife=sm;
				if (plan.compareTo("ET")==0)
				{
					// The sum column gets the spec value computed from the recorded premium, while
					// the premium itself stays as recorded.
					sm=pspec.premium(sex,age,mode,M.setlen(standard_prm,5));
				}
				else
				if (PlanType.isUL(plan))
				{
					// universal life keeps the recorded premium
				}		
				else
				{
					// These plan codes price the life premium by package instead of by sum.
					if (plan.compareTo("TE03") == 0 || plan.compareTo("TE04") == 0 ||
						plan.compareTo("TE05") == 0 || plan.compareTo("TE08") == 0 ||
						plan.compareTo("TE12") == 0 || plan.compareTo("TE13") == 0 ||
						plan.compareTo("TE14") == 0 || plan.compareTo("TE17") == 0
						)
					{
						standard_prm=pspec.premium(sex,age,mode,pack);
					}
					else
					{
						standard_prm=pspec.premium(sex,age,mode,M.setlen(sm,9));
					}
				}

				// Stops after payYear years or no_of_pmt installments, whichever comes first: mode
				// 12, fpay "5", payYear 10 fills years 1 to 5.
				for (int premYear=1; riderPmt>0 && premYear<=payYear; premYear++)
				{
					mainPrm[premYear-1]=M.addnum(mainPrm[premYear-1],M.addnum(standard_prm,premYear > M.ctoi(euYear) ? smAmt : euAmt));
					for (int i=1; riderPmt > 0 && i<=no_of_mode; riderPmt--,i++)
					{
						insertTemp(premYear,i,riderType,sm,standard_prm,(premYear > M.ctoi(euYear)) ? smAmt : euAmt);
					}
				}				
			}			
			else
			if (RiderType.isTopUp(riderType))
			{
				// Top-up is scheduled like life but keeps its recorded premium unchanged.
				for (int premYear=1; riderPmt>0 && premYear<=payYear; premYear++)
				{
					mainPrm[premYear-1]=M.addnum(mainPrm[premYear-1],M.addnum(standard_prm,premYear > M.ctoi(euYear) ? smAmt : euAmt));
					for (int i=1; riderPmt > 0 && i<=no_of_mode; riderPmt--,i++)
					{
						insertTemp(premYear,i,riderType,sm,standard_prm,(premYear > M.ctoi(euYear)) ? smAmt : euAmt);
					}
				}
				
			}
			else
			{		
				// The term comes from CalRiderPremium for each rider, and the premium is
				// recomputed every year in the loop below.
				int rEndYear=M.ctoi(CalRiderPremium.endowmentYear(calRec,riderType));
				if (forMaster==false)
				{
					rEndYear=M.ctoi(CalRiderPremium.originEndowmentYear(calRec,riderType));
				}

				RiderSpec.riderType(riderType);
				
				int startYr=1;
				int endYr=rEndYear;

				// For master records tmpT narrows the years: fromYear 03, toYear 99 and rEndYear
				// 20 give years 3 to 20. riderPmt is not reduced for the skipped years.
				if (forMaster)
				{
					if (tmpT.equal(riderType))
					{
						if (M.ctoi(tmpT.get("fromYear"))>startYr) startYr=M.ctoi(tmpT.get("fromYear"));
						if (M.ctoi(tmpT.get("toYear"))<endYr) endYr=M.ctoi(tmpT.get("toYear"));					
					}
				}

				System.out.println("After "+startYr+" "+endYr);
				for (int premYear= startYr; riderPmt>0 && premYear<=endYr; premYear++)
				{
					System.out.println("TYPE = "+riderType);
					System.out.println(calRec+":"+riderType+":"+sm+":"+M.itoc(premYear));
					standard_prm=CalRiderPremium.calculate(calRec,riderType,sm,M.itoc(premYear));
					System.out.println("sPrm="+standard_prm);
					System.out.println("xPrm="+(premYear > M.ctoi(euYear) ? smAmt : euAmt));

					mainPrm[premYear-1]=M.addnum(mainPrm[premYear-1],M.addnum(standard_prm,premYear > M.ctoi(euYear) ? smAmt : euAmt));

					for (int i=1; riderPmt > 0 && i<=no_of_mode; riderPmt--,i++)
					{
						insertTemp(premYear,i,riderType,sm,standard_prm,(premYear > M.ctoi(euYear)) ? smAmt : euAmt);
					}
				}
			}
		}
		// Priced last because each year's premium uses that year's mainPrm total as its sum, and
		// its extra uses mainPrm[0] and sLife after every other rider is in.
		if (parent!=null)
		{
			Record r=parent;
			String riderType=r.get("riderType");
			String sm=r.get("sum");
			String standard_prm=r.get("premium");
			String euYear=r.get("EUYear");
			String euAmt=M.addnum(r.get("EMPrm"),r.get("EUPrm"));
			String smAmt=r.get("EMPrm");
			
			if (recalExtra)
			{
				extra.calExtra(r,mainPrm[0],sLife);
				euAmt=M.addnum(r.get("EMPrm"),r.get("EUPrm"));
				smAmt=r.get("EMPrm");
			}

			int rEndYear=M.ctoi(CalRiderPremium.endowmentYear(calRec,riderType));
			if (forMaster==false)
			{
				rEndYear=M.ctoi(CalRiderPremium.originEndowmentYear(calRec,riderType));
			}
			RiderSpec.riderType(riderType);
			int kbPmt=no_of_pmt;

			// rEndYear indexes mainPrm, so it must stay within endYear.
			for (int premYear= 1; kbPmt>0 && premYear<=rEndYear; premYear++)
			{
				standard_prm=CalRiderPremium.calculate(calRec,riderType,mainPrm[premYear-1],M.itoc(premYear));
				for (int i=1; kbPmt > 0 && i<=no_of_mode; kbPmt--,i++)
				{
					insertTemp(premYear,i,riderType,sm,standard_prm,(premYear > M.ctoi(euYear)) ? smAmt : euAmt);
				}
			}
			System.out.println("calculate kb ok");
		}
		System.out.println("calculate all OK");
	}

	/**
	 * Builds the policy-level input ExtraPrm needs, turning "99" ages into spouse and child flags
	 * "N".
	 */
	private Record getMainExtra()
	{
		RmainExtra mainExtra=new RmainExtra();
		mainExtra.set("planCode",plan);
		mainExtra.set("age",age);
		mainExtra.set("sex",sex);
		mainExtra.set("kbAge",kbAge);
		mainExtra.set("kbSex",kbSex);
		mainExtra.set("effectiveDate",eff);
		mainExtra.set("occupation",occ);
		mainExtra.set("mode",mode);
		mainExtra.set("spouse",sAge.compareTo("99")==0 ? "N":"Y");
		mainExtra.set("child",cAge.compareTo("99")==0 ? "N":"Y");
		return mainExtra;
	}
	
	/**
	 * Variable record CalRiderPremium prices riders from; the insure and pay years are two digits,
	 * and dueDate starts at eff.
	 */
	private Record getCalRec(int maxInsureYear,int maxPayYear)
	{
		Record calRec=CalRiderPremium.getVarRec();
		
		calRec.set("age",age);
		calRec.set("sex",sex);
		calRec.set("parentAge",kbAge);
		calRec.set("parentSex",kbSex);
		calRec.set("insureYear",M.setlen(M.itoc(maxInsureYear),2));
		calRec.set("payYear",M.setlen(M.itoc(maxPayYear),2));
		calRec.set("effectiveDate",eff);
		calRec.set("mode",mode);
		calRec.set("occupationType",occ);
		calRec.set("spouse",sAge);
		calRec.set("children",cAge);
		calRec.set("dueDate",eff);
		calRec.set("planCode",plan);
		calRec.set("firstPayDate",fpaydate);
		calRec.set("planPA",pack);
		return calRec;
	}
	
	private void setFromAppln(Record appln,Record kb,Vector dependent,Vector rider,Vector extra)
	{
		recalExtra=true;
		
		plan=appln.get("planCode");
		sex=appln.get("sex");
		age=appln.get("insureAge");
		mode=appln.get("mode");
		occ=appln.get("occupationType");
		eff=appln.get("effectiveDate");
		pack=appln.get("planPA");
		branch=appln.get("branch");
		fpay=appln.get("firstPay");
		// An all-zero payDate falls back to the effective date.
		fpaydate=(M.itis(appln.get("payDate"),'0')) ? eff : appln.get("payDate");

		if (kb != null)
		{
			kbSex=kb.get("sex");
			kbAge=kb.get("age");
		}
		
		// set dependent
		
		for (int i=0; i< dependent.size(); i++)
		{
			Record r=(Record)dependent.get(i);
			// The else belongs to the type check, so dependents whose status is not "N" are
			// skipped entirely. The last spouse wins; children keep the smallest age by string
			// order, which holds only for ages of the same width.
			if (r.get("status").compareTo("N")==0)
			if (r.get("type").compareTo("S")==0)
			{
				sAge=r.get("age");
			}
			else
			{
				if (M.cmps(r.get("age"),cAge)<0)
				cAge=r.get("age");
			}
		}

		// set rider
		if (!PlanType.isPAPlan(appln.get("planCode")))
		{
			tmpRid.newRecord();
			tmpRid.initRecord('0');
			tmpRid.set("riderType",RiderType.LIFE);
			tmpRid.set("sum",appln.get("lifeSum"));
			tmpRid.set("premium",appln.get("lifePremium"));
			tmpRid.add();
		}

		for (int i=0; i< rider.size(); i++)
		{
			Record r=(Record)rider.get(i);
			// Only riders with status "N" or "S" are priced.
			if (r.get("status").compareTo("N")==0 || r.get("status").compareTo("S") == 0)
			{
				tmpRid.newRecord();
				tmpRid.initRecord('0');
				tmpRid.set("riderType",r.get("riderType"));
				tmpRid.set("sum",r.get("sum"));
				tmpRid.set("premium",r.get("premium"));
				tmpRid.add();
			}
		}

		for (int i=0; i<extra.size(); i++)
		{
			Record r=(Record)extra.get(i);
			// Matches on rider type and stores the EM and EU rates; extras for rider types not in
			// tmpRid are ignored.
			if (tmpRid.equal(r.get("riderType")))
			{
				tmpRid.set("EUYear",r.get("year"));
				tmpRid.set("EM",r.get("EmRate"));
				tmpRid.set("EU",r.get("EpUnderwrt"));
				tmpRid.update();
			}
		}
	}


	/**
	 * Adds no separate life row, unlike the other loaders, and takes the extra amounts straight
	 * from each rider.
	 */
	private void setFromNewCase(Record caseRec,Record insured,Record kb,Vector dependent,Vector rider)
	{
		recalExtra=false;
		
		plan=caseRec.get("planCode");
		sex=insured.get("sex");
		age=insured.get("age");
		mode=caseRec.get("mode");
		occ=caseRec.get("occupationType");
		eff=caseRec.get("effectiveDate");
		pack=caseRec.get("planPA");
		
		branch=caseRec.get("caseOwnerBranch");

		fpay=caseRec.get("firstPay");
		fpaydate=(M.itis(caseRec.get("payDate"),'0')) ? eff : caseRec.get("payDate");

		if (kb != null)
		{
			kbSex=kb.get("sex");
			kbAge=kb.get("age");
		}
		
		// set dependent
		
		for (int i=0; i< dependent.size(); i++)
		{
			Record r=(Record)dependent.get(i);
			if (r.get("status").compareTo("N")==0)
			if (r.get("type").compareTo("S")==0)
			{
				sAge=r.get("age");
			}
			else
			{
				if (M.cmps(r.get("age"),cAge)<0)
				cAge=r.get("age");
			}
		}

		// set rider

		for (int i=0; i< rider.size(); i++)
		{
			Record r=(Record)rider.get(i);
			if (r.get("status").compareTo("N")==0 || r.get("status").compareTo("S") == 0)
			{
				tmpRid.newRecord();
				tmpRid.initRecord('0');
				// Rider type is read from the "contract" field here.
				tmpRid.set("riderType",r.get("contract"));
				tmpRid.set("sum",r.get("sum"));
				tmpRid.set("premium",r.get("premium"));
				tmpRid.set("EUYear",r.get("extraYear"));
				tmpRid.set("EMPrm",r.get("extraEM"));
				tmpRid.set("EUPrm",r.get("extraEU"));
				tmpRid.add();
			}
		}

	}

	private void setFromMaster(Record master,Record insured,Record kb,Vector dependent,Vector rider,Vector extra)
	{
		recalExtra=true;
		plan=master.get("planCode");
		sex=insured.get("sex");
		age=master.get("insuredAge");
		eff=master.get("effectiveDate");
		branch=master.get("branch");
		// Industrial master policies force mode "0", 12 installments a year, a blank package and
		// occupation "2".
		if (PlanType.isIndustrialPlan(plan))
		{
			mode="0";
			pack=" ";
			occ="2";
		}
		else
		{
			mode=master.get("mode");
			pack=master.get("planPA");
			occ=master.get("occupationType");
		}
		// fpay "0" makes calculate count installments over the full endowment term.
		fpay="0";

		if (kb != null)
		{
			kbSex=kb.get("parentSex");
			kbAge=kb.get("parentAge");
		}
		
		// set dependent
		
		for (int i=0; i< dependent.size(); i++)
		{
			Record r=(Record)dependent.get(i);
			if (r.get("status").compareTo("N")==0)
			if (r.get("dependentType").compareTo("S")==0)
			{
				sAge=r.get("age");
			}
			else
			{
				if (M.cmps(r.get("age"),cAge)<0)
				cAge=r.get("age");
			}
		}

		// set rider

		for (int i=0; i< rider.size(); i++)
		{
			Record r=(Record)rider.get(i);
			// Every rider except status "X" is priced and gets a tmpT period, defaulting to years
			// 01 to 99.
			if (r.get("riderStatus").compareTo("X")!=0)
			{
				tmpRid.newRecord();
				tmpRid.initRecord('0');
				tmpRid.set("riderType",r.get("riderType"));
				tmpRid.set("sum",r.get("riderSum"));
				tmpRid.set("premium",r.get("riderPremium"));
				tmpRid.add();

				// set rider period
				tmpT.newRecord();
				tmpT.set("riderType",r.get("riderType"));
				tmpT.set("fromYear","01");
				tmpT.set("toYear","99");
				// A rider starting after the policy begins in the year after the completed years
				// between the two dates: "02" from calyymmdd becomes fromYear "03".
				if (M.cmps(r.get("effectiveDate"),master.get("effectiveDate"))>0)
				{
					String yymmdd=DateInfo.calyymmdd(master.get("effectiveDate"),r.get("effectiveDate"));
					tmpT.set("fromYear",M.inc(yymmdd.substring(0,2)));			
				}
				// A rider whose status is neither "N" nor "S" ends at the completed years up to
				// its status date.
				if (r.get("riderStatus").compareTo("N")!=0 && r.get("riderStatus").compareTo("S")!=0)
				{
					String yymmdd=DateInfo.calyymmdd(master.get("effectiveDate"),r.get("riderStatusDate"));
					System.out.println("Terminate Rider : "+r.get("riderType")+" "+yymmdd);
					tmpT.set("toYear",yymmdd.substring(0,2));			
				}
				tmpT.add();
			}
		}
		// UL plans get a life row from the regular premium and a "TOF" top-up row when
		// topupPremium is above zero; other non-PA plans get one life row. None of these rows gets
		// a tmpT period.
		if (PlanType.isUL(plan))
		{
			tmpRid.newRecord();
			tmpRid.initRecord('0');
			tmpRid.set("riderType",RiderType.LIFE);
			tmpRid.set("sum",master.get("sum"));
			tmpRid.set("premium",master.get("regularPremium"));
			tmpRid.add();
			
			if (M.cmps(master.get("topupPremium"),"0")>0)
			{
				tmpRid.newRecord();
				tmpRid.initRecord('0');
				tmpRid.set("riderType","TOF");
				tmpRid.set("sum",master.get("sum"));
				tmpRid.set("premium",master.get("topupPremium"));
				tmpRid.add();				
			}
		}
		else
		if (!PlanType.isPAPlan(plan))
		{
			tmpRid.newRecord();
			tmpRid.initRecord('0');
			tmpRid.set("riderType",RiderType.LIFE);
			tmpRid.set("sum",master.get("sum"));
			tmpRid.set("premium",master.get("lifePremium"));
			tmpRid.add();
		}

		for (int i=0; i< extra.size(); i++)
		{
			Record r=(Record)extra.get(i);
			if (tmpRid.equal(r.get("extraType")))
			{
				// EUYear is the last year carrying the extra: startYear 2 with noOfYear 3 gives 4.
				tmpRid.set("EUYear",M.subnum(M.addnum(r.get("startYear"),r.get("noOfYear")),"1"));
				tmpRid.set("EM",r.get("emRate"));
				tmpRid.set("EU",r.get("epUnderwrt"));
				tmpRid.update();
			}
		}
	}

}
