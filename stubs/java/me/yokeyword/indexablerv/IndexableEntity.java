/*
 * Stand-in for the IndexableRecyclerView library's IndexableEntity (not served by any Maven
 * registry): own small replacement, only the members this project implements. An entity of an
 * indexed list names the text it is indexed by and receives the index and its pinyin form.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
