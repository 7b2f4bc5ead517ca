/*
 * Shows an in-memory list of tribes that can be searched and filtered by region, and opens a
 * detail screen for a tapped tribe. onCreate builds the full list once into allTribes, hands it to
 * TribalAdapter, then wires the search box and the region chips. Both filters read from allTribes
 * and replace the adapter's list with their result, so whichever filter ran last decides what is
 * shown. A card tap goes from VH.bind through the OnClick callback to openTribeDetail, which
 * copies every Tribe field into Intent extras. Tribe is a plain holder of public String fields
 * with no behaviour.
 */
package com.ralrero.likeworld.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.databinding.ActivityTribalDescriptionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All screen state lives in the three fields below, and onCreate fills them before any listener it
 * registers can fire.
 */
public class TribalDescriptionActivity extends AppCompatActivity {

    /**
     * View binding for the inflated layout; every view reference (toolbar, rvTribes, etSearch, the
     * chips) goes through it, so it must be assigned before any view is read.
     */
    private ActivityTribalDescriptionBinding binding;
    /**
     * One adapter instance serves the whole screen; filters swap its list through setData rather
     * than building a new adapter.
     */
    private TribalAdapter adapter;
    /**
     * Master list, built once in onCreate and only read afterwards, so it always holds every entry
     * in build order; both "All" and an empty search restore exactly this list.
     */
    private List<Tribe> allTribes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so AppCompat initialises the activity before the layout
        // and action bar are touched.
        super.onCreate(savedInstanceState);
        // Inflating through the binding and then passing its root to setContentView is what makes
        // the binding's view fields refer to the views actually on screen.
        binding = ActivityTribalDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it in the lines below.
        setSupportActionBar(binding.toolbar);
        // If the theme and layout leave no action bar, the up arrow and title are simply not set;
        // nothing else depends on them.
        if (getSupportActionBar() != null) {
            // Turning on the home-as-up arrow is what later delivers android.R.id.home to
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is set in code and replaces whatever label the action bar would otherwise
            // show for this activity.
            getSupportActionBar().setTitle("Tribal Descriptions");
        }

        // The list must exist before the adapter is created, because the adapter stores this same
        // reference and reads its size as soon as the RecyclerView lays out.
        allTribes = buildTribalDatabase();
        // this::openTribeDetail fits OnClick because it takes a Tribe and returns nothing; each
        // card's click listener calls it.
        adapter   = new TribalAdapter(allTribes, this::openTribeDetail);
        // A RecyclerView draws nothing without a layout manager; a LinearLayoutManager stacks the
        // cards vertically.
        binding.rvTribes.setLayoutManager(new LinearLayoutManager(this));
        // Attaching the adapter triggers the first layout, which shows the full unfiltered list.
        binding.rvTribes.setAdapter(adapter);

        // onTextChanged fires on every keystroke, deletion or paste, so the list is refiltered on
        // every change.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            // The other two callbacks are required by TextWatcher and are left empty on purpose.
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole field content after the change, not just the inserted text;
                // typing "i" after "Ind" passes "Indi", and filtering always starts again from
                // allTribes.
                filterTribes(s.toString());
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // Each chip sends a fixed label; apart from "All", the label must equal a Tribe.region
        // value exactly, because filterByRegion compares with equals.
        binding.chipAll.setOnClickListener(v -> filterByRegion("All"));
        binding.chipAfrica.setOnClickListener(v -> filterByRegion("Africa"));
        binding.chipAsia.setOnClickListener(v -> filterByRegion("Asia"));
        binding.chipAmericas.setOnClickListener(v -> filterByRegion("Americas"));
        binding.chipOceania.setOnClickListener(v -> filterByRegion("Oceania"));
    }

    /**
     * Sends the tribe as eleven separate String extras rather than as one object; Tribe implements
     * neither Parcelable nor Serializable, so it cannot be put into an Intent whole.
     */
    private void openTribeDetail(Tribe t) {
        Intent i = new Intent(this, TribeDetailActivity.class);
        // These key names are what the detail activity has to read, so renaming a key here means
        // renaming it on the receiving side too.
        i.putExtra("tribe_name",        t.name);
        i.putExtra("tribe_region",      t.region);
        i.putExtra("tribe_country",     t.country);
        i.putExtra("tribe_population",  t.population);
        i.putExtra("tribe_language",    t.language);
        i.putExtra("tribe_habitat",     t.habitat);
        i.putExtra("tribe_culture",     t.culture);
        i.putExtra("tribe_food",        t.food);
        i.putExtra("tribe_religion",    t.religion);
        i.putExtra("tribe_challenges",  t.challenges);
        i.putExtra("tribe_facts",       t.interestingFacts);
        // finish is not called, so this screen stays beneath the detail screen and comes back with
        // its current list, search text and chip selection.
        startActivity(i);
    }

    /**
     * Case-insensitive substring search over name, region and country. For example, "ind"
     * lowercases to itself and matches Sentinelese through "north sentinel island, india" and
     * Tibetans through "tibet (china), india, nepal, bhutan".
     */
    private void filterTribes(String q) {
        // Empty text, including text the user has just cleared, restores the master list. This
        // ignores any chip chosen earlier, so clearing the box after picking a region shows every
        // tribe again.
        if (q.isEmpty()) { adapter.setData(allTribes); return; }
        // A fresh list is built on each call and allTribes is left untouched, so widening the
        // query after narrowing it still searches the complete set.
        List<Tribe> filtered = new ArrayList<>();
        // The three tests are joined with ||, so a tribe is added at most once even when its name,
        // region and country all match; region uses contains here, so "asia" also matches "Asia /
        // Africa".
        for (Tribe t : allTribes)
            if (t.name.toLowerCase().contains(q.toLowerCase()) ||
                    t.region.toLowerCase().contains(q.toLowerCase()) ||
                    t.country.toLowerCase().contains(q.toLowerCase()))
                filtered.add(t);
        // An empty result leaves the RecyclerView empty; this code shows no placeholder for the
        // no-match case.
        adapter.setData(filtered);
    }

    /**
     * Exact, case-sensitive match on region. "Asia / Africa" equals neither "Asia" nor "Africa",
     * so that entry shows only under "All" or through text search, where the substring test does
     * find it.
     */
    private void filterByRegion(String r) {
        // "All" is short-circuited to the master list, since no tribe has "All" as its region and
        // filtering on it would return nothing.
        if (r.equals("All")) { adapter.setData(allTribes); return; }
        List<Tribe> filtered = new ArrayList<>();
        // Walking allTribes in order keeps the filtered list in the same order as the full list.
        for (Tribe t : allTribes)
            if (t.region.equals(r)) filtered.add(t);
        // This replaces any search result; text left in the search box is not applied again until
        // it next changes.
        adapter.setData(filtered);
    }

    /**
     * Builds the fixed dataset in code. Each entry passes positional Tribe arguments in the order
     * name, region, country, population, language, habitat, culture, food, religion, challenges,
     * interestingFacts. Every value is display text: population is a free-form string such as "~2
     * million" and is never parsed as a number.
     */
    private List<Tribe> buildTribalDatabase() {
        // ArrayList keeps insertion order, and that order is the on-screen order under every
        // filter.
        List<Tribe> tribes = new ArrayList<>();

        // Fact lists in the earlier entries use "\n• " between items; the text is passed through
        // unchanged, so the separators reach the detail screen exactly as typed here.
        tribes.add(new Tribe("Maasai", "Africa", "Kenya & Tanzania", "~2 million",
                "Maa (Nilotic)", "Semi-arid savanna, Great Rift Valley",
                "Semi-nomadic pastoralists. Known for distinctive red shukas (cloth), beaded jewellery, and jumping (adumu) warrior dance. Society organised around age-sets — each generation shares ceremonies together.",
                "Primarily cattle herders. Diet of milk, meat, and blood — cattle are sacred and a measure of wealth.",
                "Monotheistic — worship Enkai (god of sky). Rain and cattle are central to spiritual life.",
                "Land rights under threat from national parks and conservation policies. Urbanisation pulling youth from traditional life.",
                "• Warriors (moran) live in separate camps for years\n• Women shave heads at marriage\n• Traditional villages (manyattas) built by women\n• Music uses deep harmonics with no instruments"));

        tribes.add(new Tribe("Yanomami", "Americas", "Brazil & Venezuela", "~35,000",
                "Yanomaman", "Amazon rainforest, highland jungle",
                "One of the largest relatively isolated tribal groups in South America. Live in large communal houses (shabonos) that can hold 400 people. Highly egalitarian — no chiefs in the Western sense; decisions by consensus.",
                "Hunt tapir, deer, armadillo. Gather wild fruits and cultivate plantain, cassava, peach palm. Use blowguns with curare-tipped darts.",
                "Shamanistic. Shamans (shapori) communicate with hekura spirits through hallucinogenic snuff (yakoana). Dead are cremated; ashes consumed in banana soup to keep spirit alive.",
                "Illegal gold mining (garimpeiros) destroying territory, spreading disease. Officially 'protected' but enforcement is weak.",
                "• Contact with outsiders began only in 1950s\n• Have hundreds of names for plant species\n• Practise endocannibalism (consuming deceased relatives)\n• Napë means 'outsider enemy' — used for all non-Yanomami"));

        tribes.add(new Tribe("Inuit", "Americas", "Arctic Canada, Alaska, Greenland", "~180,000",
                "Inuktitut (and dialects)", "Arctic tundra, ice sheets, coastal islands",
                "Master arctic survivalists. Divided into regional groups (Yupik, Inupiat, Inuvialuit). Developed kayaks, dogsleds, and the iconic igloo. Today most live in modern communities but maintain cultural identity.",
                "Traditionally hunt seal, caribou, beluga whale, walrus. Raw frozen meat (muktuk — whale skin and blubber) is a delicacy and vital source of Vitamin C.",
                "Shamanism (angakkuq as spiritual leaders). Oral traditions pass knowledge of weather, animals, and ancestors.",
                "Climate change melting sea ice threatens hunting. Highest suicide rates in the world linked to loss of culture and purpose. Food insecurity as traditional food becomes scarce.",
                "• 50+ words for snow and ice conditions in Inuktitut\n• Throat singing (katajjaq) is a unique vocal game\n• Traditional lamp (qulliq) burns seal oil — used for warmth and cooking\n• Inuit circumpolar movement spans 4 countries"));

        tribes.add(new Tribe("Sentinelese", "Asia", "North Sentinel Island, India", "~50–500 (estimated)",
                "Unknown (uncontacted)", "Dense tropical forest, coral-ringed island",
                "The most isolated people on Earth. Have rejected all contact with the outside world for thousands of years, often violently. India has declared the island off-limits. Their language, culture, and beliefs are entirely unknown.",
                "Presumed to hunt, fish, and gather. Forests are dense with wildlife.",
                "Completely unknown — no outsider has lived to describe it.",
                "Protected by Indian law but vulnerable to disease (no immunity to common illnesses). Tsunami damage in 2004 observed from helicopter — they appeared to survive.",
                "• Actively attack boats and helicopters approaching the island\n• An American missionary was killed attempting contact in 2018\n• Their language cannot be deciphered — unlike any known tongue\n• Have lived in complete isolation for up to 60,000 years\n• Listed under India's 'Particularly Vulnerable Tribal Groups'"));

        tribes.add(new Tribe("Huli Wigmen", "Oceania", "Papua New Guinea", "~90,000",
                "Huli", "Highlands of PNG, fertile mountain valleys",
                "Famous for elaborate wigs made from their own hair, decorated with feathers of birds-of-paradise, beetles, and flowers. Men and women live separately — boys leave their mothers at around age 7 to be raised by male relatives.",
                "Cultivate sweet potato (their staple), taro, sugarcane. Also raise pigs which are central to bride price and ceremonies.",
                "Complex spirit world — ancestors (dama) must be honoured. Traditional healers use plants and rituals. Christianity now widespread but blended with traditional belief.",
                "Tribal warfare remains active — modern weapons (guns) have made it more deadly. Land disputes over resource extraction, particularly LNG pipeline.",
                "• Wig schools exist where young men grow and fashion their elaborate headwear\n• Bird of paradise feathers are sacred — only used ceremonially\n• Body decoration involves ochre, charcoal, and pig fat\n• Songs (biango) encode clan history and genealogy"));

        tribes.add(new Tribe("San (Bushmen)", "Africa", "Botswana, Namibia, South Africa", "~100,000",
                "Khoisan (click languages)", "Kalahari Desert, savanna, semi-arid bushland",
                "The oldest indigenous people in southern Africa, with archaeological evidence suggesting 20,000+ years on the continent. Hunter-gatherers who possess encyclopedic knowledge of the desert ecosystem. Famous for !Kung, \u01c0Xam, and other click-consonant languages.",
                "Track and hunt with poison arrows (derived from Diamphidia beetle larvae). Gather over 100 plant species. Dig for water using reeds in apparently dry riverbeds — remarkably adapted to near-zero rainfall.",
                "Trance dance is central — healers (n/um k''ausi) enter altered states to draw out illness. Belief in two gods: greater Kaggen (creator, mantis form) and lesser deities.",
                "Dispossessed of land in Botswana's Central Kalahari Game Reserve. Court battles have partially restored rights. Poverty, alcoholism, and loss of hunting grounds threaten cultural survival.",
                "• Possess the most genetic diversity of any human group\n• Rock art sites across southern Africa depict spiritual visions\n• Can track animals for 20+ km using minimal prints\n• Hand-clapping and body percussion — no drums in traditional music"));

        tribes.add(new Tribe("Tibetans", "Asia", "Tibet (China), India, Nepal, Bhutan", "~8 million",
                "Tibetan (Sino-Tibetan family)", "Tibetan Plateau — world's highest inhabited region (avg 4,500m)",
                "Live at extreme altitude where oxygen is 40% less than at sea level. Genetically adapted — unique EPAS1 gene allows efficient oxygen use. One of the world's most devout Buddhist cultures, centred on monastery life and the Dalai Lama.",
                "Barley (tsampa) is the staple. Yak butter tea (po cha) consumed dozens of times daily for calories and warmth. Yak is central — for meat, milk, transport, and wool.",
                "Tibetan Buddhism — deeply integrated into daily life. Prayer flags, prayer wheels, and sky burial (leaving bodies on hilltops for vultures) are distinctive practices.",
                "Since 1950 Chinese administration, significant cultural suppression. Language, religion, and traditional practices restricted. Over 1 million Tibetans died in the Cultural Revolution period. 150,000+ in exile.",
                "• Tibetan medicine is 2,500 years old — still widely practised\n• Sky burial is the most common funeral rite — body returned to nature\n• Thangka painting is a living art form depicting cosmic diagrams\n• Yak racing and archery festivals mark the calendar"));

        // This region value combines two regions in one string, so the exact-match chip filter
        // never selects this entry, while the substring search still does.
        tribes.add(new Tribe("Bedouin", "Asia / Africa", "Arabian Peninsula, North Africa", "~4 million",
                "Arabic (Bedouin dialects)", "Desert — Sahara, Arabian Desert, Negev",
                "The quintessential nomadic people of the Arab world. 'Bedouin' means 'desert dweller' in Arabic. Organised around extended family clans (hamula). Renowned for extraordinary hospitality — a guest must be fed and sheltered for three days regardless of relationship.",
                "Dates, flatbread, camel or goat meat. Camel milk is a dietary staple. Coffee (gahwa) is a ceremony of hospitality — never refused.",
                "Sunni Islam. But pre-Islamic practices persist: reading coffee grounds, spirit beliefs, tribal oath ceremonies.",
                "Oil wealth has settled many Bedouin in permanent towns. Nomadic lifestyle is shrinking. In conflict zones (Syria, Libya, Yemen) they are caught between armies with no recognised protection.",
                "• Camels are not just transport — they represent wealth, status, and relationships\n• Oral poetry (nabati) is a living tradition of political commentary\n• Navigation by stars is still taught to children\n• Traditional black goat-hair tent (bayt sha'r) regulates temperature remarkably well"));

        // From this entry on, facts are separated by " | " on one line instead of newline bullets;
        // nothing in this file converts between the two forms.
        tribes.add(new Tribe("Adivasi Santali", "Asia", "India (Jharkhand, Odisha, West Bengal)", "~6 million",
                "Santali (Austro-Asiatic)", "Forested hills of eastern India, Chota Nagpur Plateau",
                "One of India's largest tribal groups with their own script Ol Chiki invented in 1925. Deeply connected to sal and mahua forests. Led the Hul Rebellion of 1855 against British colonialism. Rich oral tradition and unique banam violin music.",
                "Mahua flowers, rice, lentils, forest tubers. Hunt with traditional bows. Seasonal wild foods central to diet.",
                "Sarna religion — worship of the sacred grove (jaher). The sal tree is sacred. Bonga spirits inhabit all of nature.",
                "Displacement from coal mining, deforestation, and dam construction. Land rights denied under colonial forest laws. Poverty and educational exclusion persist.",
                "Own script Ol Chiki invented 1925 | Led Hul Rebellion 1855 | Banam is a unique bowed instrument | Major presence in Assam tea plantations"));

        tribes.add(new Tribe("Toda", "Asia", "Nilgiri Hills, Tamil Nadu, India", "~1,500",
                "Toda (Dravidian)", "High plateau shola grasslands of Nilgiris at 1,800m elevation",
                "One of India's smallest and most distinct tribes. Known for embroidered puthukuli shawls and barrel-shaped stone temples. Complex buffalo rituals are the centre of social life. UNESCO intangible cultural heritage for embroidery.",
                "Entirely dependent on water buffalo — sacred animals. Consume dairy, ghee, grain. Buffalo milk processed into butter and ghee.",
                "Polytheistic — sacred buffaloes tended by priests called palol. Dairy temples are the holiest spaces. Dead cremated with elaborate buffalo ceremony.",
                "Only ~1,500 remain. Nilgiri shola grasslands being converted to eucalyptus plantations. Religious conversion pressure.",
                "UNESCO intangible heritage | Sacred buffaloes cannot be bought | Nilgiris Biosphere Reserve partly protects Toda lands | Polyandry historically practised"));

        tribes.add(new Tribe("Hadza", "Africa", "Lake Eyasi basin, Tanzania", "~1,300",
                "Hadzane (language isolate — unrelated to all others)", "Semi-arid woodland savanna around Lake Eyasi, northern Tanzania",
                "One of the last true hunter-gatherers on Earth. No agriculture, no herding. Live in temporary camps of 20-30 people that move seasonally. Gender egalitarian — women gather 70% of calories, men hunt.",
                "Women gather berries, tubers, baobab fruit. Men hunt with poison-tipped arrows. Honey is the most prized food obtained from beehives in hollow trees.",
                "No formal religion. The Epeme dance is a sacred night ritual after a kill. Stars and moon hold deep spiritual meaning.",
                "Fewer than 300 live traditionally today. Tourism, conservation restrictions, and agricultural encroachment forced most off ancestral lands.",
                "Most diverse gut microbiome of any humans studied | Language is completely isolated | Ancestors lived this way 40,000+ years | Tracking skills unmatched globally"));

        tribes.add(new Tribe("Kayapo", "Americas", "Para and Mato Grosso, Brazil", "~9,000",
                "Kayapo (Ge language family)", "Amazon rainforest, Xingu basin",
                "Famous environmental defenders led by Chief Raoni. Successfully fought dam projects and mining. Maintain 11 million hectares of intact Amazon — one of the largest Indigenous territories in Brazil. Use over 650 plant species for medicine.",
                "Fish, hunt, grow manioc. Expert knowledge of Amazon pharmacology. Manage forest gardens that appear wild but are carefully cultivated.",
                "Elaborate naming ceremonies and body painting with red urucu and black genipapo ink to identify age, status and clan.",
                "Illegal gold mining contaminating rivers with mercury. Government rollbacks of Indigenous land protections.",
                "Chief Raoni became global conservation symbol | Won court cases stopping Belo Monte dam | Manage 3.2M hectares with lower deforestation than surroundings | 650+ medicinal plants used"));

        tribes.add(new Tribe("Aboriginal Australians", "Oceania", "Australia (nationwide)", "~800,000",
                "200+ languages (most now endangered)", "Desert, savanna, rainforest, coastal regions across Australia",
                "World's oldest continuous culture — at least 65,000 years. The Dreaming is a complex spiritual system where ancestral beings shaped the land. Songlines criss-cross the continent as navigational songs. Managed entire continent through controlled burns for millennia.",
                "Bush tucker: witchetty grubs, kangaroo, emu, quandong, bush tomato, wattleseed. 120+ native plant foods used. Oldest living cooking traditions on Earth.",
                "The Dreaming — ancestral beings created the land and its features. Sacred sites like Uluru are living spiritual centres, not tourist destinations.",
                "Highest imprisonment rates in the world. Life expectancy 10 years shorter than non-Indigenous. Over 250 languages lost since colonisation.",
                "Rock art over 17,000 years old at Murujuga | Songlines navigate thousands of km | Boomerang and didgeridoo invented here | Longest unbroken cultural tradition on Earth"));

        tribes.add(new Tribe("Khoisan San Bushmen", "Africa", "Botswana, Namibia, South Africa", "~110,000",
                "Khoisan click languages — oldest language family on Earth", "Kalahari Desert and savanna grasslands of southern Africa",
                "Genetically the oldest surviving population of Homo sapiens — direct descendants of the earliest modern humans. Expert trackers who can read footprints days old. Rock art traditions date over 27,000 years.",
                "Women gather tubers, melons, berries. Men hunt with poison-dipped arrows. Mongongo nuts are a staple rich in protein and fat. Eland is the most sacred animal.",
                "Trance dance is the central spiritual practice. Healers enter trance through rhythmic dance to heal, connect with ancestors, and access spiritual realms.",
                "Diamond mining on ancestral lands. Court cases won but enforcement poor. Climate change reducing prey and water availability.",
                "Oldest culture on Earth — 70,000+ years | 4 types of click consonants | Anti-poaching units hire San trackers | Rock art among world's oldest surviving art"));

        tribes.add(new Tribe("Dongria Kondh", "Asia", "Niyamgiri Hills, Odisha, India", "~8,000",
                "Kui (Dravidian)", "Niyamgiri Hills, Eastern Ghats, Odisha",
                "Forest dwellers who revere Niyam Dongar mountain as the god Niyam Raja. Won a landmark 2013 Supreme Court ruling giving them veto power over bauxite mining on their land — a historic global victory for Indigenous rights.",
                "Cultivate millet and paddy on hillside plots. Gather wild fruits, honey, tubers from Niyamgiri forests. Forest food covers 60% of diet.",
                "Worship Niyam Raja — lord of law and the mountain. Sacred groves throughout Niyamgiri. Ritual hunting festivals maintain ecological knowledge.",
                "Ongoing threat from mining companies seeking bauxite deposits. Climate change affecting traditional crop cycles.",
                "Won 2013 Supreme Court ruling against mining | Part of Eastern Ghats biodiversity hotspot | Community forest management preserves one of Odisha's largest intact forests"));

        tribes.add(new Tribe("Mentawai", "Asia", "Mentawai Islands, West Sumatra, Indonesia", "~64,000",
                "Mentawai (Austronesian)", "Rainforest interior of Siberut, Sipora, and Pagai Islands",
                "One of the oldest cultures of Maritime Southeast Asia. Shamanistic society led by sikerei shamans who commune with plant and animal spirits. Have one of the world's oldest tattooing traditions — tattoos record life journey and spiritual status. Women traditionally sharpen teeth.",
                "Sago palm is the staple. Hunt wild pig and deer. Keep pigs and chickens. Fish coastal waters.",
                "Animist — all things have souls called simagre. Sikerei perform ceremonies to heal, appease angry spirits, and restore balance. Complex animal sacrifice rituals.",
                "Religious conversion campaigns destroyed traditional longhouse culture. Palm oil and logging companies deforesting their islands. Surf tourism rarely benefits communities.",
                "Tattooing tradition among world's oldest | Women file teeth as beauty practice | Siberut Island is a UNESCO Biosphere Reserve | World-famous surf breaks on Mentawai islands"));

        tribes.add(new Tribe("Hmong", "Asia", "Laos, Vietnam, Thailand, USA", "~4 million",
                "Hmong-Mien language family", "Highland mountains of Southeast Asia (1,000-2,000m)",
                "Expert highland farmers known for intricate paj ntaub textile embroidery encoding cultural stories. Recruited by CIA during the Vietnam War — survivors resettled in USA. The largest Hmong diaspora is in Minnesota with 80,000+ people. Have 300+ documented medicinal plants.",
                "Grow rice and maize on terraced hillsides. Forage extensively. Pigs and chickens central to ceremonial meals.",
                "Animist — txiv neeb shamans communicate with ancestor spirits. New Year ceremonies, soul-calling rituals, and elaborate funeral rites maintain community identity.",
                "Stateless — recognised as Indigenous in no country. Persecuted in Laos after Vietnam War. In diaspora, face discrimination and cultural erasure.",
                "US military relied entirely on Hmong in Secret War in Laos | Paj ntaub among world's most complex textile traditions | 300+ medicinal plants documented | Largest diaspora is in Minnesota USA"));

        tribes.add(new Tribe("Jarawa", "Asia", "South and Middle Andaman Islands, India", "~400",
                "Jarawa (language isolate)", "Tropical rainforest interior of Andaman Islands",
                "Remained completely hostile to outsiders until 1999. Now having limited contact but remain highly vulnerable. Pure hunter-gatherers with no agriculture. They have lived on the islands for at least 60,000 years — among the oldest human populations outside Africa.",
                "Hunt wild pig, dugong, turtle, monitor lizard. Fish with traditional methods. Gather forest fruits, tubers, honey. Diet is nutritionally diverse and entirely wild.",
                "Animistic — rivers, forests, and ancestors hold spiritual significance. Detailed oral knowledge of medicinal plants passed through generations.",
                "Tourists on Andaman Trunk Road directly threaten their survival. Poachers operate on island edges. Disease risk is extreme — they have no immunity to common illnesses like flu or measles.",
                "First friendly contact only in 1999 | Survived 60,000+ years on island | Numbers fell from thousands to ~400 through colonial violence | Territory protected but enforcement is weak"));

        // Returns the one list that the activity stores as allTribes and first hands to the
        // adapter.
        return tribes;
    }

    // ── Model ─────────────────────────────────────────────────────────────────
    public static class Tribe {
        /**
         * Fields are public and mutable and are read directly by the adapter, the search filter
         * and openTribeDetail. Nothing checks them; a null name, region or country would throw in
         * filterTribes at toLowerCase.
         */
        public String name, region, country, population, language;
        public String habitat, culture, food, religion, challenges, interestingFacts;
        /**
         * Parameter order must match the calls in buildTribalDatabase; all eleven are Strings, so
         * swapping two arguments still compiles and silently shows text under the wrong heading.
         */
        public Tribe(String name, String region, String country, String population,
                     String language, String habitat, String culture, String food,
                     String religion, String challenges, String interestingFacts) {
            this.name=name; this.region=region; this.country=country;
            this.population=population; this.language=language; this.habitat=habitat;
            this.culture=culture; this.food=food; this.religion=religion;
            this.challenges=challenges; this.interestingFacts=interestingFacts;
        }
    }

    // ── Adapter ───────────────────────────────────────────────────────────────
    static class TribalAdapter extends RecyclerView.Adapter<TribalAdapter.VH> {
        /**
         * Not final because setData swaps it; the adapter keeps the caller's reference rather than
         * a copy, so after construction or an "All" filter it shares the very list the activity
         * holds.
         */
        private List<Tribe> data;
        /**
         * Set once at construction; every card's click is forwarded to this callback.
         */
        private final OnClick listener;
        /**
         * A single-method interface, so a lambda or a method reference such as
         * this::openTribeDetail can be passed in.
         */
        interface OnClick { void onClick(Tribe t); }

        TribalAdapter(List<Tribe> data, OnClick listener) {
            this.data = data; this.listener = listener;
        }
        /**
         * notifyDataSetChanged tells the RecyclerView that every item may have changed, so it asks
         * getItemCount again and rebinds the visible rows; without it the screen would keep
         * showing the old rows.
         */
        void setData(List<Tribe> d) { data = d; notifyDataSetChanged(); }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches item views itself; parent is
            // passed only so the card's layout parameters are resolved against it.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tribe_card, parent, false);
            return new VH(v);
        }
        @Override public void onBindViewHolder(VH holder, int pos) {
            // pos ranges from 0 to getItemCount() - 1 of the list currently set, so it always
            // indexes the latest filtered data.
            holder.bind(data.get(pos));
        }
        /**
         * Size of whatever list setData last received, or the constructor list if setData has not
         * run yet.
         */
        @Override public int getItemCount() { return data.size(); }

        class VH extends RecyclerView.ViewHolder {
            /**
             * No view references are cached in the holder; bind looks up each TextView by id on
             * every call.
             */
            VH(View v) { super(v); }
            /**
             * Fills four TextViews on the card. For Maasai the region line reads "Africa · Kenya &
             * Tanzania", the population line reads "Population: ~2 million", and habitat serves as
             * the preview text.
             */
            void bind(Tribe t) {
                ((TextView) itemView.findViewById(R.id.tv_tribe_name)).setText(t.name);
                ((TextView) itemView.findViewById(R.id.tv_tribe_region)).setText(t.region + " · " + t.country);
                ((TextView) itemView.findViewById(R.id.tv_tribe_pop)).setText("Population: " + t.population);
                ((TextView) itemView.findViewById(R.id.tv_tribe_preview)).setText(t.habitat);
                // The listener is replaced on every bind and captures this tribe. Holders are
                // recycled for other positions, so setting it here, not in the constructor, keeps
                // a tap tied to the tribe the card currently shows.
                itemView.setOnClickListener(v -> listener.onClick(t));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and is handled as a back press, so it leaves
        // the same way as system back; returning true marks the event as consumed.
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        // Any other menu item goes to the superclass, which returns false for items it does not
        // handle.
        return super.onOptionsItemSelected(item);
    }
}
