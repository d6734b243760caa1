package reny.entity.other;

/**
 * An entry of the paid-data filter: a product type heading (id null) or a product under it.
 */
public class PayDataScreenBean {
    public Integer id;
    public String name;

    /**
     * Pass null as id for a heading; a non-null id marks a product under it.
     */
    public PayDataScreenBean(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
