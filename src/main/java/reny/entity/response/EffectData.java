/*
 * Holds one record tying a tcmId and tcmName to indications, a prescription name text and a
 * dosage. id and tcmId are primitives that read 0 when unset, while the four strings stay null;
 * accessors pass values through unchanged.
 */
package reny.entity.response;

public class EffectData {
    /**
     * id and tcmId are separate values; nothing here checks whether they differ or match.
     */
    public int id;
    public int tcmId;
    public String tcmName;
    public String indications;
    public String allPrescriptionName;
    public String dosage;

    public String getAllPrescriptionName() {
        return allPrescriptionName;
    }

    public String getDosage() {
        return dosage;
    }

    public int getId() {
        return id;
    }

    public String getIndications() {
        return indications;
    }

    public int getTcmId() {
        return tcmId;
    }

    public String getTcmName() {
        return tcmName;
    }

    public void setAllPrescriptionName(String allPrescriptionName) {
        this.allPrescriptionName = allPrescriptionName;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndications(String indications) {
        this.indications = indications;
    }

    public void setTcmId(int tcmId) {
        this.tcmId = tcmId;
    }

    public void setTcmName(String tcmName) {
        this.tcmName = tcmName;
    }
}
