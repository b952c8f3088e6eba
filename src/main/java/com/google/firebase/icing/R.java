package com.google.firebase.icing;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int allowShortcuts = 2130968625;
        public static final int contentProviderUri = 2130968839;
        public static final int corpusId = 2130968859;
        public static final int corpusVersion = 2130968860;
        public static final int defaultIntentAction = 2130968916;
        public static final int defaultIntentActivity = 2130968917;
        public static final int defaultIntentData = 2130968918;
        public static final int documentMaxAgeSecs = 2130968938;
        public static final int featureType = 2130969020;
        public static final int indexPrefixes = 2130969097;
        public static final int inputEnabled = 2130969104;
        public static final int noIndex = 2130969356;
        public static final int paramName = 2130969377;
        public static final int paramValue = 2130969378;
        public static final int perAccountTemplate = 2130969386;
        public static final int schemaOrgProperty = 2130969436;
        public static final int schemaOrgType = 2130969437;
        public static final int searchEnabled = 2130969442;
        public static final int searchLabel = 2130969445;
        public static final int sectionContent = 2130969447;
        public static final int sectionFormat = 2130969448;
        public static final int sectionId = 2130969449;
        public static final int sectionType = 2130969450;
        public static final int sectionWeight = 2130969451;
        public static final int semanticallySearchable = 2130969461;
        public static final int settingsDescription = 2130969480;
        public static final int sourceClass = 2130969518;
        public static final int subsectionSeparator = 2130969565;
        public static final int toAddressesSection = 2130969681;
        public static final int trimmable = 2130969710;
        public static final int userInputSection = 2130969740;
        public static final int userInputTag = 2130969741;
        public static final int userInputValue = 2130969742;

        private attr() {
        }
    }

    public static final class id {
        public static final int contact = 2131362046;
        public static final int date = 2131362080;
        public static final int demote_common_words = 2131362110;
        public static final int demote_rfc822_hostnames = 2131362111;
        public static final int email = 2131362181;
        public static final int html = 2131362262;
        public static final int icon_uri = 2131362267;
        public static final int index_entity_types = 2131362347;
        public static final int instant_message = 2131362350;
        public static final int intent_action = 2131362352;
        public static final int intent_activity = 2131362353;
        public static final int intent_data = 2131362354;
        public static final int intent_data_id = 2131362355;
        public static final int intent_extra_data = 2131362356;
        public static final int large_icon_uri = 2131362376;
        public static final int match_global_nicknames = 2131362432;
        public static final int omnibox_title_section = 2131362523;
        public static final int omnibox_url_section = 2131362524;
        public static final int plain = 2131362581;
        public static final int rfc822 = 2131362649;
        public static final int text1 = 2131362818;
        public static final int text2 = 2131362819;
        public static final int thing_proto = 2131362982;
        public static final int url = 2131363067;

        private id() {
        }
    }

    public static final class styleable {
        public static final int Corpus_contentProviderUri = 0;
        public static final int Corpus_corpusId = 1;
        public static final int Corpus_corpusVersion = 2;
        public static final int Corpus_documentMaxAgeSecs = 3;
        public static final int Corpus_perAccountTemplate = 4;
        public static final int Corpus_schemaOrgType = 5;
        public static final int Corpus_semanticallySearchable = 6;
        public static final int Corpus_trimmable = 7;
        public static final int FeatureParam_paramName = 0;
        public static final int FeatureParam_paramValue = 1;
        public static final int GlobalSearchCorpus_allowShortcuts = 0;
        public static final int GlobalSearchSection_sectionContent = 0;
        public static final int GlobalSearchSection_sectionType = 1;
        public static final int GlobalSearch_defaultIntentAction = 0;
        public static final int GlobalSearch_defaultIntentActivity = 1;
        public static final int GlobalSearch_defaultIntentData = 2;
        public static final int GlobalSearch_searchEnabled = 3;
        public static final int GlobalSearch_searchLabel = 4;
        public static final int GlobalSearch_settingsDescription = 5;
        public static final int IMECorpus_inputEnabled = 0;
        public static final int IMECorpus_sourceClass = 1;
        public static final int IMECorpus_toAddressesSection = 2;
        public static final int IMECorpus_userInputSection = 3;
        public static final int IMECorpus_userInputTag = 4;
        public static final int IMECorpus_userInputValue = 5;
        public static final int SectionFeature_featureType = 0;
        public static final int Section_indexPrefixes = 0;
        public static final int Section_noIndex = 1;
        public static final int Section_schemaOrgProperty = 2;
        public static final int Section_sectionFormat = 3;
        public static final int Section_sectionId = 4;
        public static final int Section_sectionWeight = 5;
        public static final int Section_subsectionSeparator = 6;
        public static final int[] AppDataSearch = new int[0];
        public static final int[] Corpus = {2130968839, 2130968859, 2130968860, 2130968938, 2130969386, 2130969437, 2130969461, 2130969710};
        public static final int[] FeatureParam = {2130969377, 2130969378};
        public static final int[] GlobalSearch = {2130968916, 2130968917, 2130968918, 2130969442, 2130969445, 2130969480};
        public static final int[] GlobalSearchCorpus = {2130968625};
        public static final int[] GlobalSearchSection = {2130969447, 2130969450};
        public static final int[] IMECorpus = {2130969104, 2130969518, 2130969681, 2130969740, 2130969741, 2130969742};
        public static final int[] Section = {2130969097, 2130969356, 2130969436, 2130969448, 2130969449, 2130969451, 2130969565};
        public static final int[] SectionFeature = {2130969020};

        private styleable() {
        }
    }
}
