package reny.entity.database;

/**
 * An article search keyword kept in the local history; time is when it was last searched.
 */
public class KeyWords {
    /**
     * id and time are boxed, so an unset one is null rather than 0.
     */
    public Long id;
    public String keyWord;
    public Long time;

    public KeyWords(Long id, String keyWord, Long time) {
        this.id = id;
        this.keyWord = keyWord;
        this.time = time;
    }

    /**
     * Sets only the word; id and time stay null until assigned.
     */
    public KeyWords(String keyWord) {
        this.keyWord = keyWord;
    }

    public KeyWords() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
