/*
 * Holds one page of statistics, each a name with a list of year and value pairs.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of statistics (product/getStatisticalPage), each with its value per year.
 */
public class StatisticalPage {
    public List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public static class PageContentBean {
        public String name;
        public List<ListYearNumberBean> listYearNumber;

        public String getName() {
            return name;
        }

        public List<ListYearNumberBean> getListYearNumber() {
            return listYearNumber;
        }

        public static class ListYearNumberBean {
            public int years;
            /**
             * Boxed Double, so a year may carry null instead of a value; unboxing it for
             * arithmetic throws NullPointerException, so check it first.
             */
            public Double number;

            public int getYears() {
                return years;
            }

            public Double getNumber() {
                return number;
            }
        }
    }
}
