package com.smart.dntz.bean;

import java.util.List;

/**
 * Gson-mapped body of an AI judge answer: data.aiJudge.list holds the judged items.
 */
public class AiJudgeResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private AiJudge aiJudge;

        public AiJudge getAiJudge() {
            return aiJudge;
        }
    }

    public static class AiJudge {
        private List<AIJudgeBean> list;

        /**
         * Any level may be null when the body lacks it, so check data and aiJudge first.
         */
        public List<AIJudgeBean> getList() {
            return list;
        }
    }
}
