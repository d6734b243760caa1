/*
 * Holds one flat record of text sections, keyed by two int ids, id and tcmId, plus tcmName. Every
 * section is a nullable String with a public field, a setter that stores the argument and a getter
 * that returns it. No state is shared between members and no call order is required.
 */
package reny.entity.response;

public class Pharmacopeia {

    /**
     * Plain text fields stay null until set. Nothing here trims them or replaces null with an
     * empty string.
     */
    public String versions;
    public String channelTropism;
    public String description;
    public String extract;
    public String indications;
    public String feature;

    public String dosage;//用法用量

    /**
     * tcmId here and id further down are two separate int identifiers. Both read 0 when unset, and
     * nothing ties one to the other.
     */
    public int tcmId;
    public String tcmName;

    public String distinguish;//鉴别
    public String spec;
    public String medicinalSlices;

    public String assay;//含量测定

    public String taboos;//禁忌
    public String processing;//炮制加工
    public String note;//备注
    public int id;
    public String preparation;//制剂
    public String uses;//用途
    public String inspect;//检查
    public String trait;//性状
    /**
     * Like the other sections, this is stored and returned unchanged, so a caller showing all
     * sections must handle null for each one.
     */
    public String store;



    public void setVersions(String versions) {
        this.versions = versions;
    }

    public void setChannelTropism(String channelTropism) {
        this.channelTropism = channelTropism;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtract(String extract) {
        this.extract = extract;
    }

    public void setIndications(String indications) {
        this.indications = indications;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setTcmId(int tcmId) {
        this.tcmId = tcmId;
    }

    public void setTcmName(String tcmName) {
        this.tcmName = tcmName;
    }

    public void setDistinguish(String distinguish) {
        this.distinguish = distinguish;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setMedicinalSlices(String medicinalSlices) {
        this.medicinalSlices = medicinalSlices;
    }

    public void setAssay(String assay) {
        this.assay = assay;
    }

    public void setTaboos(String taboos) {
        this.taboos = taboos;
    }

    public void setProcessing(String processing) {
        this.processing = processing;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Accepts any int, including 0, which is also what a field that was never set holds.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public void setUses(String uses) {
        this.uses = uses;
    }

    public void setInspect(String inspect) {
        this.inspect = inspect;
    }

    public void setTrait(String trait) {
        this.trait = trait;
    }

    public void setStore(String store) {
        this.store = store;
    }



    /**
     * The getters start here and follow alphabetical order, not field order, so a new getter
     * belongs in its place by name.
     */
    public String getAssay() {
        return assay;
    }

    public String getChannelTropism() {
        return channelTropism;
    }

    public String getDescription() {
        return description;
    }

    public String getDistinguish() {
        return distinguish;
    }

    public String getDosage() {
        return dosage;
    }

    public String getExtract() {
        return extract;
    }

    public String getFeature() {
        return feature;
    }

    public int getId() {
        return id;
    }

    public String getIndications() {
        return indications;
    }

    public String getInspect() {
        return inspect;
    }

    public String getMedicinalSlices() {
        return medicinalSlices;
    }

    public String getNote() {
        return note;
    }

    public String getPreparation() {
        return preparation;
    }

    public String getProcessing() {
        return processing;
    }

    public String getSpec() {
        return spec;
    }

    public String getStore() {
        return store;
    }

    public String getTaboos() {
        return taboos;
    }

    /**
     * Returns 0 both when the field is unset and when it was set to 0.
     */
    public int getTcmId() {
        return tcmId;
    }

    public String getTcmName() {
        return tcmName;
    }

    public String getTrait() {
        return trait;
    }

    public String getUses() {
        return uses;
    }

    /**
     * Returns the raw versions string; no version is parsed or compared here.
     */
    public String getVersions() {
        return versions;
    }
}
