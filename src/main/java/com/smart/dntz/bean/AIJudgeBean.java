/*
 * Holds one question and answer as parsed by Gson, together with several numeric scores and a
 * total. Each @SerializedName matches its field name, so the JSON keys are exactly the field
 * names, and renaming a field keeps the wire key. The scores are boxed Double, so a key that is
 * absent or null in the JSON leaves the getter returning null, and callers must check for null
 * before unboxing or doing arithmetic.
 */
package com.smart.dntz.bean;

import com.google.gson.annotations.SerializedName;

public class AIJudgeBean {

    public Double getAnalyse() {
        return analyse;
    }

    /**
     * The answer and the question are plain strings, null when the JSON omits them.
     */
    public String getAnswer() {
        return answer;
    }

    public Double getConclusion() {
        return conclusion;
    }

    public Double getInformation() {
        return information;
    }

    public String getKey() {
        return key;
    }

    public String getQuestion() {
        return question;
    }

    public Double getResearch() {
        return research;
    }

    public Double getTechnology() {
        return technology;
    }

    /**
     * Stored as received; nothing here computes it from the other scores, so it need not equal
     * their sum.
     */
    public Double getTotal() {
        return total;
    }

    public Double getTrend() {
        return trend;
    }

    @SerializedName("analyse")
    private Double analyse;
    @SerializedName("answer")
    private String answer;
    @SerializedName("conclusion")
    private Double conclusion;
    @SerializedName("information")
    private Double information;
    @SerializedName("key")
    private String key;
    @SerializedName("question")
    private String question;
    @SerializedName("research")
    private Double research;
    @SerializedName("technology")
    private Double technology;
    @SerializedName("total")
    private Double total;
    @SerializedName("trend")
    private Double trend;

    public void setAnalyse(Double analyse) {
        this.analyse = analyse;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setConclusion(Double conclusion) {
        this.conclusion = conclusion;
    }

    public void setInformation(Double information) {
        this.information = information;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setResearch(Double research) {
        this.research = research;
    }

    public void setTechnology(Double technology) {
        this.technology = technology;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setTrend(Double trend) {
        this.trend = trend;
    }
}
