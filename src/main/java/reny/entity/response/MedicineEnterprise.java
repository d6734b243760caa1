/*
 * Wraps one page of enterprises as a list of QyDetails; pageContent has no initializer and stays
 * null until a reply sets it.
 */
package reny.entity.response;

import java.util.List;

/**
 * A page of enterprises (product/auth/getMedicineEnterprisePage).
 */
public class MedicineEnterprise {
    public List<QyDetails> pageContent;

    public List<QyDetails> getPageContent() {
        return pageContent;
    }
}
