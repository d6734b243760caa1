package reny.entity.response;

import java.util.List;

/**
 * A page of patent medicines (product/auth/getPatentMedicinePage).
 */
public class PatentMedicinePage {
    public List<DrugDetails> pageContent;

    public List<DrugDetails> getPageContent() {
        return pageContent;
    }
}
