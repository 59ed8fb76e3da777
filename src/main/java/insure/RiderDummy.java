package insure;

/** 
	<li>เป็นสัญญาเพิ่มเติมที่ไม่ทำอะไร
*/

public class RiderDummy
{
}
