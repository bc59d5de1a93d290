/*
 * Holds one line of descriptive content: a detail string plus an int code, which getTitle turns
 * into a fixed heading.
 */
package com.smart.dntz.bean;

public class DataContentBean {

    private String lineDetail;
    private int lineName;

    public String getLineDetail() {
        return lineDetail;
    }

    public int getLineName() {
        return lineName;
    }

    public String getTitle() {
        // Codes 1 to 5 each get their own heading. Any other value, including 0 from an unset
        // field, falls to the default: lineName 7 returns "解释公式".
        switch (lineName) {
            case 1:
                return "公布机构";
            case 2:
                return "公布时间";
            case 3:
                return "重要性";
            case 4:
                return "数据解释";

            case 5:
                return "名称释义";
            default:
                return "解释公式";
        }
    }

    public void setLineDetail(String lineDetail) {
        this.lineDetail = lineDetail;
    }

    public void setLineName(int lineName) {
        this.lineName = lineName;
    }
}
