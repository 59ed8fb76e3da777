/*
 * Translates between the two columns of the migration table. Each public lookup picks the column
 * to search, and the matching row comes back as a MappingPlan holding both of its values.
 */
package insure;

public class MigrationPlanMapping extends MigrationPlan {
    public static MappingPlan getMappingPlanFromTLPlan (String value) {
        return MigrationPlanMapping.getMappingPlan(value, PLAN_CODE);
    }
    
    public static MappingPlan getMappingPlanFromTLPPlan (String value) {
        return MigrationPlanMapping.getMappingPlan(value, PLAN_NO);
    }
    
    /**
     * Scans rows in table order and returns the first row whose chosen column equals value. For
     * example, "PL12" searched by code gives number "00027006". No match returns null, and a null
     * value throws on equals.
     */
    private static MappingPlan getMappingPlan(String value, int column) {
        for (String[] row:MIGRATION_PLAN) {
            if (value.equals(row[column])) {
                // MappingPlan is a non-static inner class, so a throwaway outer instance is
                // created just to build it.
                MappingPlan plan = new MigrationPlanMapping().new MappingPlan();
                plan.setTLPlanCode(row[PLAN_CODE]);
                plan.setTLPPlanNo(row[PLAN_NO]);
                return plan;
            }
        }
        return null;
    }
    
    public class MappingPlan {
        private String tlPlanCode;
        private String tlpPlanNo;
        private String tlpPlanBA;

        public MappingPlan() {
        }

        public String getTLPlanCode() {
            return tlPlanCode;
        }

        public void setTLPlanCode(String tlPlanCode) {
            this.tlPlanCode = tlPlanCode;
        }

        public String getTLPPlanNo() {
            return tlpPlanNo;
        }

        public void setTLPPlanNo(String tlpPlanNo) {
            this.tlpPlanNo = tlpPlanNo;
        }
    }

}
