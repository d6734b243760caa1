/*
 * Holds one page of prescriptions, each with five text fields: name, recipe, indications, dosage
 * and an excerpt. The class has getters only, and each field stays null until a reply fills it.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of prescriptions (product/getTcmPrescriptionPage).
 */
public class PrescriptionPage {
    public List<PageContentBean> pageContent;

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public static class PageContentBean {
        public String name;
        public String recipe;
        public String indications;
        public String dosage;
        public String excerpt;

        public String getName() {
            return name;
        }

        public String getRecipe() {
            return recipe;
        }

        public String getIndications() {
            return indications;
        }

        public String getDosage() {
            return dosage;
        }

        public String getExcerpt() {
            return excerpt;
        }
    }
}
