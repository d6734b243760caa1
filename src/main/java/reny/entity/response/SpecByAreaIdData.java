/*
 * Wraps a list of spec entries, each holding a boxed Long MId, a String MSpec and an int MbsId,
 * exposed through plain pass-through accessors.
 */
package reny.entity.response;

import java.util.List;

public class SpecByAreaIdData {

    public List<SpecListBean> SpecList;

    public List<SpecListBean> getSpecList() {
        return SpecList;
    }

    public void setSpecList(List<SpecListBean> SpecList) {
        this.SpecList = SpecList;
    }

    public static class SpecListBean {

        /**
         * Because MId is a Long, it reads null when unset, while the int MbsId reads 0.
         */
        public Long MId;
        public String MSpec;
        public int MbsId;

        public Long getMId() {
            return MId;
        }

        public String getMSpec() {
            return MSpec;
        }

        public int getMbsId() {
            return MbsId;
        }

        public void setMId(Long MId) {
            this.MId = MId;
        }

        public void setMSpec(String MSpec) {
            this.MSpec = MSpec;
        }

        public void setMbsId(int MbsId) {
            this.MbsId = MbsId;
        }
    }
}
