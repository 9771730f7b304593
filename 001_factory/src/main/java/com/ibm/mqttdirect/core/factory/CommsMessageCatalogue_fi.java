/*
 * Holds a fixed table of Finnish message texts, each keyed by a numeric string, and hands the
 * whole table out through one static accessor. Each row pairs a key with a text. Many texts
 * contain numbered placeholders such as {0} and {1}, which a caller fills with its own arguments
 * before the text is shown. The table is built once, when the class is initialised, and nothing in
 * this class changes it afterwards. No set-up call is needed: getContents can be used as soon as
 * the class loads, and there is no per-instance state to prepare.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * The class has no instance fields, and its whole behaviour is the static table plus its accessor.
 * Every caller therefore reads the same data, and this class needs no synchronisation, because
 * after class initialisation it never writes to the table.
 */
public class CommsMessageCatalogue_fi {
    /**
     * The constructor is private and empty, so code outside this class cannot create an instance.
     * Nothing inside the class calls it either, so no object of this type is ever made, and all
     * access goes through the static members.
     */
    private CommsMessageCatalogue_fi() {

    }

    /**
     * Each inner array has exactly two elements: the key first and the text second. All keys are
     * distinct decimal strings grouped into bands by their leading digits, such as 100s, 1100s,
     * 3000s and 6000s. The keys are not contiguous: 6006 is followed by 6009, so a lookup for 6007
     * finds no row. Placeholder numbers need not follow reading order. In 1203, {2} appears before
     * {1}, and 5001 uses {1} and {2} with no {0}. Keys 1102 and 1107 carry identical text. Texts
     * split with + are joined at compile time into a single constant.
     */
    private static final String[][] catalogue = { { "0", "FMBD" },

    //START OF MESSAGE RANGE
    { "100", "Communication Subsystem Manager -ohjelma on luotu" },
    { "101", "V\u00c3\u00a4lityspalvelin on luotu ja aloitettu" },
    { "102", "Yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pino {0} on alustettu." },
    { "103", "Yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pino {0} on aloitettu: {1}" },
    { "104", "Communication Manager: lopetus on meneill\u00c3\u00a4\u00c3\u00a4n." },
    { "105", "NIO Channel Manager -ohjelma on luotu ja aloitettu" },
    { "106", "V\u00c3\u00a4lityspalvelin on lopetettu" },

    { "200",
            "Kaksi samaa yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pinon m\u00c3\u00a4\u00c3\u00a4ritelm\u00c3\u00a4\u00c3\u00a4: {0}" },
    { "201", "Pino {0}: {1} ei ole yhteysk\u00c3\u00a4yt\u00c3\u00a4nn\u00c3\u00b6n ankkuri." },
    { "202", "Pino {0}: {1} ei ole yhteysk\u00c3\u00a4yt\u00c3\u00a4nn\u00c3\u00b6n moduuli." },
    { "203", "Pino {0}: moduulia {1} ei l\u00c3\u00b6ydy." },
    { "204", "Et\u00c3\u00a4kuuntelutoimintoja ei ole m\u00c3\u00a4\u00c3\u00a4ritetty." },

    { "300",
            "Moduulista {0} puuttuu parametri {1}. J\u00c3\u00a4rjestelm\u00c3\u00a4 k\u00c3\u00a4ytt\u00c3\u00a4\u00c3\u00a4 oletusarvoa {2}" },
    { "301",
            "Moduulin {0} parametri {1} on v\u00c3\u00a4\u00c3\u00a4r\u00c3\u00a4\u00c3\u00a4 muotoa. J\u00c3\u00a4rjestelm\u00c3\u00a4 k\u00c3\u00a4ytt\u00c3\u00a4\u00c3\u00a4 oletusarvoa {2}" },
    { "302", "Moduuli {0} on jo luotu kohteelle {1}" },
    { "303", "NIO - avaimen peruutuspoikkeus" },
    { "304",
            "Moduuli {0}: Katkaistaan yhteys kohteeseen {1}. Yhteyden muodostuksen j\u00c3\u00a4lkeen ei ole vastaanotettu tietoja." },
    { "305", "Moduuli {0}: Paketin j\u00c3\u00a4sennysvirhe. Katkaistaan yhteys kohteeseen {1}." },

    { "400", "SSL-ty\u00c3\u00b6aseman ominaisuustiedosto {0} on ladattu." },
    { "401", "SSL-ty\u00c3\u00b6aseman ominaisuustiedostoa {0} ei l\u00c3\u00b6ytynyt." },

    { "1000", "Communication Manager -ohjelmaa ei voi luoda, moduuliluokkien selvitys ei onnistu" },
    { "1001",
            "Yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pinon {0} aloitus on ep\u00c3\u00a4onnistunut, ankkurin ilmentym\u00c3\u00a4\u00c3\u00a4 ei voi luoda" },
    { "1002",
            "Yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pinon {0} aloitus on ep\u00c3\u00a4onnistunut, ankkuri ei ole k\u00c3\u00a4ytett\u00c3\u00a4viss\u00c3\u00a4" },
    { "1003", "Yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pinoa {0} ei l\u00c3\u00b6ydy" },
    { "1004",
            "Yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6moduulin {0} ilmentym\u00c3\u00a4n luonti on ep\u00c3\u00a4onnistunut" },
    { "1005", "Pinon kuvaus ei sis\u00c3\u00a4ll\u00c3\u00a4 moduuleja" },
    { "1006", "Virheellinen parametrimuoto moduulissa {0}" },
    { "1007", "Yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pinoa {0} ei l\u00c3\u00b6ydy tai sit\u00c3\u00a4 ei ole alustettu." },
    { "1008", "Moduulia {0} vastaavaa yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pinoa ei l\u00c3\u00b6ydy." },
    { "1009", "Joitakin yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pinoja ei ole lopetettu." },
    { "1010", "Haamus\u00c3\u00a4ikeit\u00c3\u00a4 on olemassa." },
    { "1011", "Pinoa ei voi puhdistaa, koska sit\u00c3\u00a4 ei ole lopetettu." },
    { "1012", "Pino on jo aloitettu." },

    { "1100", "Moduuli {0}: Siirr\u00c3\u00a4nt\u00c3\u00a4virhe k\u00c3\u00a4ytett\u00c3\u00a4ess\u00c3\u00a4 verkkokerrosta" },
    { "1101", "Moduuli {0} on jo aloitettu" },
    { "1102", "Moduulista {0} puuttuu parametri {1}" },
    { "1103", "Moduulin {0} parametri {1} on v\u00c3\u00a4\u00c3\u00a4r\u00c3\u00a4\u00c3\u00a4 muotoa" },
    { "1104", "Moduuli {0}: Tuntematon osoite {1}" },
    { "1105", "Moduuli {0}: Yhteyden muodostus kohteeseen {1} on ep\u00c3\u00a4onnistunut" },
    { "1106", "Moduuli {0} ei voinut luoda vastaketta: {1}" },
    { "1107", "Moduulista {0} puuttuu parametri {1}" },
    { "1108", "Moduuli {0}: Vastaketta tai FIFO-m\u00c3\u00a4\u00c3\u00a4rityst\u00c3\u00a4 ei en\u00c3\u00a4\u00c3\u00a4 ole" },
    { "1109", "Moduuli {0}: ei voinut luoda pakettia" },
    { "1110",
            "Moduulia {0}: ei ole viel\u00c3\u00a4 alustettu tai se ei ole viel\u00c3\u00a4 k\u00c3\u00a4ytett\u00c3\u00a4viss\u00c3\u00a4" },
    { "1111", "Moduulista {0} puuttuu argumentti {1}" },
    { "1112", "Moduulissa {0} on ep\u00c3\u00a4kelpo yhteysk\u00c3\u00a4yt\u00c3\u00a4nn\u00c3\u00b6n tila" },
    { "1113", "Moduuli {0}: Odottamaton keskeytys s\u00c3\u00a4ikeess\u00c3\u00a4" },
    { "1114", "Moduuli {0}: Oliota ei ole" },
    { "1115", "Moduuli {0}: Resurssit ovat lopussa" },
    { "1116", "Moduuli {0} ei voinut luoda valitsinta" },
    { "1117", "Moduuli {0}: Virhe rekister\u00c3\u00b6it\u00c3\u00a4ess\u00c3\u00a4 k\u00c3\u00a4sittelytoimintoa" },
    { "1118", "Moduuli {0}: Virheellinen paketin muoto" },
    { "1119", "Moduuli {0}: Ep\u00c3\u00a4kelpo tila" },
    { "1120", "Moduuli {0}: Siirr\u00c3\u00a4nt\u00c3\u00a4virhe noudettaessa tietovirtoja" },
    { "1121",
            "Moduuli {0}: Siirr\u00c3\u00a4nt\u00c3\u00a4virhe pys\u00c3\u00a4ytett\u00c3\u00a4ess\u00c3\u00a4 yhteyksien hyv\u00c3\u00a4ksynt\u00c3\u00a4\u00c3\u00a4" },
    { "1122",
            "Moduuli {0}: Siirr\u00c3\u00a4nt\u00c3\u00a4virhe hyv\u00c3\u00a4ksytt\u00c3\u00a4ess\u00c3\u00a4 yhteytt\u00c3\u00a4" },
    { "1123", "Kuuntelutoiminnon luonti portissa {0} ei onnistunut" },
    { "1124", "Kuunnellaan porttia {0}" },
    { "1125",
            "Kuunnellaan SSL-yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6\u00c3\u00a4 k\u00c3\u00a4ytt\u00c3\u00a4v\u00c3\u00a4\u00c3\u00a4 porttia {0}" },
    { "1126",
            "J\u00c3\u00a4rjestelm\u00c3\u00a4 yritti lukea pakettia, jonka koko oli suurempi kuin "
                    + "k\u00c3\u00a4ytett\u00c3\u00a4viss\u00c3\u00a4 oleva muistin. Ty\u00c3\u00b6aseman yhteys katkeaa." },
    { "1127", "On ilmennyt SSL-ongelma kuuntelutoiminnossa, joka sijaitsee "
            + "portissa {0}: {1}.  Kuuntelutoiminto lopetetaan." },
    { "1128", "Avainvarastoa {0} k\u00c3\u00a4ytet\u00c3\u00a4\u00c3\u00a4n SSL-salaukseen" },

    { "1200", "Moduuli {0}: Ominaisuuksia ei ole k\u00c3\u00a4ytett\u00c3\u00a4viss\u00c3\u00a4 toimittajamoduulissa {1}" },
    { "1201", "Moduuli {0}: Odotetaan luotettavaa palvelua moduulista {1}" },
    { "1202", "Moduuli {0}: Odotetaan pakettien toimitusta j\u00c3\u00a4rjestyksess\u00c3\u00a4 moduulista {1}" },
    { "1203",
            "Moduuli {0}: Odotetaan moduulista {2} MTU-kokoa, joka on v\u00c3\u00a4hint\u00c3\u00a4\u00c3\u00a4n {1}" },

    { "3000", "Moduuli {0}: Paketti on liian suuri l\u00c3\u00a4hetett\u00c3\u00a4v\u00c3\u00a4ksi: {1} > {2}" },
    { "3001", "Moduuli {0}: Vastaanotettu paketti on liian suuri: {1} > {2}" },
    { "3002",
            "Moduuli {0}: Samanaikaisten istuntojen enimm\u00c3\u00a4ism\u00c3\u00a4\u00c3\u00a4r\u00c3\u00a4 on saavutettu: {1}" },
    { "3003", "Moduuli {0}: Hajautustaulukkoa ei ole alustettu" },
    { "3004", "Moduuli {0}: Sarjaportti on jo k\u00c3\u00a4yt\u00c3\u00b6ss\u00c3\u00a4: {1}" },
    { "3005", "Moduuli {0}: Sarjaportin tila ei ole tuettu: {1}" },
    { "3006", "Moduuli {0}: Sarjaporttia ei l\u00c3\u00b6ydy: {1}" },
    { "3007", "Moduuli {0}: Odotettiin yhteyspakettia, vastaanotettu {1}" },
    { "3008",
            "Moduuli {0}: Uudelleenl\u00c3\u00a4hetysten enimm\u00c3\u00a4ism\u00c3\u00a4\u00c3\u00a4r\u00c3\u00a4 on saavutettu: {1}. Pinon sulkeminen on meneill\u00c3\u00a4\u00c3\u00a4n." },
    { "3009", "Moduuli {0}: X.509-varmenteen tarkistus ei onnistunut: {1}. Pinoa ei ole aloitettu." },
    { "3010",
            "Moduuli {0}: K\u00c3\u00a4ytt\u00c3\u00b6oikeuksien tarkistus ei onnistunut, aiheiden k\u00c3\u00a4ytt\u00c3\u00b6 on estetty: sanoman "
                    + "laji {1}. X.509-tiedot: {2}. Ty\u00c3\u00b6asematunnus: {3}. Aiheet: {4}. Pinon sulkeminen on meneill\u00c3\u00a4\u00c3\u00a4n." },
    { "3011",
            "Moduuli {0}: K\u00c3\u00a4ytt\u00c3\u00b6oikeuksien tarkistus ei onnistunut, aiheiden k\u00c3\u00a4ytt\u00c3\u00b6 on estetty: sanoman "
                    + "laji {1}. X.509-tiedot: {2}. Ty\u00c3\u00b6asematunnus: {3}. Aiheet: {4}. Ty\u00c3\u00b6asemayhteys s\u00c3\u00a4ilytet\u00c3\u00a4\u00c3\u00a4n." },
    { "3012",
            "Moduuli {0}: K\u00c3\u00a4ytt\u00c3\u00b6oikeuksien tarkistus ei onnistunut: X.509-tiedot: X.509-tiedot: {1}, "
                    + "ty\u00c3\u00b6asematunnus: {2}. Pinon sulkeminen on meneill\u00c3\u00a4\u00c3\u00a4n." },
    { "3013",
            "Moduuli {0}: Todennus ei onnistunut: X.509-tiedot: {1}. Ty\u00c3\u00b6asematunnus: {2}. Pinon sulkeminen on "
                    + "meneill\u00c3\u00a4\u00c3\u00a4n." },
    { "3014", "Moduuli {0}: On ilmennyt yleinen SSL-ongelma, pino suljetaan." },
    { "3015", "Moduuli {0}: SSL-k\u00c3\u00a4ttely ei onnistunut, pino suljetaan." },
    { "3016", "SSL-alustus ei onnistunut. Avainvaranto ei ole k\u00c3\u00a4ytett\u00c3\u00a4viss\u00c3\u00a4 tai se on tyhj\u00c3\u00a4." },
    { "3017", "Moduuli {0}: SSL/TLS-oletuskokoonpanon lataus ei onnistunut. {1}" },
    { "3018", "SSL-alustus ei onnistunut. M\u00c3\u00a4\u00c3\u00a4ritetty\u00c3\u00a4 algoritmia ei tunnistettu. " },
    { "3019", "SSL-alustus ei onnistunut. Avainvarannon varmenteen lataus ei onnistunut " },
    { "3020", "SSL-alustus ei onnistunut. Avainvarantotiedostoa ei l\u00c3\u00b6ytynyt." },
    { "3021", "SSL-alustus ei onnistunut. Siirr\u00c3\u00a4nt\u00c3\u00a4ongelma ladattaessa avainvarantoa." },
    { "3022", "SSL-alustus ei onnistunut. Avainvaranto ei ole elvytett\u00c3\u00a4viss\u00c3\u00a4 - onko salasana oikea?" },
    { "3023", "SSL-alustus ei onnistunut. SSL-toimittajaa ei l\u00c3\u00b6ytynyt." },
    { "3024", "SSL-alustus ei onnistunut. H\u00c3\u00a4iri\u00c3\u00b6 avainten hallinnassa." },
    { "3025",
            "Moduuli {0}: SSL-alustus ei onnistunut. K\u00c3\u00a4yt\u00c3\u00b6ss\u00c3\u00a4 on ainakin yksi "
                    + "salaustekniikka, jota ei tueta." },
    { "3026", "SSL-alustus ei onnistunut. Lotus Expeditor -avainvarastossa {0} on ilmennyt virhe." },
    { "3027", "SSL-alustus ei onnistunut. Truststore-varasto ei ole k\u00c3\u00a4ytett\u00c3\u00a4viss\u00c3\u00a4 tai se on tyhj\u00c3\u00a4." },
    { "3028", "SSL-alustus ei onnistunut. Truststore-varaston varmenteen lataus ei onnistunut. " },
    { "3029", "SSL-alustus ei onnistunut. Truststore-tiedostoa ei l\u00c3\u00b6ytynyt." },
    { "3030", "SSL-alustus ei onnistunut. Siirr\u00c3\u00a4nt\u00c3\u00a4ongelma ladattaessa truststore-varastoa." },

    { "4000", "Moduuli {0}: Virhe avattaessa XBow-sarjarajapintaa." },
    { "4001", "Moduuli {0}: Lopetetaan, kun tietojen l\u00c3\u00a4hetyst\u00c3\u00a4 on yritetty {1} kertaa." },
    { "4002", "Moduuli {0}: Kaikki TOS-pakettilajit hyv\u00c3\u00a4ksyt\u00c3\u00a4\u00c3\u00a4n." },
    { "4003",
            "Moduuli {0}: Virhe luotaessa uutta yhteysk\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6pinoa ja paikallissovitinta "
                    + "kohteesta {1} kohteeseen {2}." },

    { "5000", "Moduuli {0}: Kuuntelutoiminto ei hyv\u00c3\u00a4ksy pyynt\u00c3\u00b6j\u00c3\u00a4 kuvaajan {1} "
            + "sidonnasta v\u00c3\u00a4litystoiminnossa {2}" },
    { "5001", "Kuuntelutoimintoa ei ole rekister\u00c3\u00b6ity kuvaajan {1} sidonnalle v\u00c3\u00a4litystoiminnossa {2}" },

    { "6000", "On ilmennyt l\u00c3\u00a4hetyksen hallintavirhe." },
    { "6001", "Ty\u00c3\u00b6aseman tunnus: {0}. L\u00c3\u00a4hetyksen hallintavirhe: {1}." },
    { "6002", "M\u00c3\u00a4\u00c3\u00a4ritetyn yhteyden aloitusajan parametriin {0} on annettu tyhj\u00c3\u00a4arvo (null)." },
    { "6003", "M\u00c3\u00a4\u00c3\u00a4ritetyn yhteyden aloitusajan parametriin {0} ei ole annettu arvoa." },
    { "6004", "M\u00c3\u00a4\u00c3\u00a4ritetyn yhteyden aloitusajan indeksin {2} parametriin {1} on annettu arvo {0}, "
            + "mutta arvon on oltava matriisin ensimm\u00c3\u00a4inen ja ainoa arvo. Toimitettu matriisi on {3}." },
    { "6005", "M\u00c3\u00a4\u00c3\u00a4ritetyn yhteyden aloitusajan parametriin {1}, joka sijaitsee matriisin {3} "
            + "indeksiss\u00c3\u00a4 {2}, on annettu negatiivinen arvo ({0}), mutta kaikkien arvojen on oltava positiivisia." },
    { "6006", "L\u00c3\u00a4hetyksenhallintakomponentti ei voi palauttaa l\u00c3\u00a4hetystilaa, koska komponenttia ei ole aloitettu tai se on pys\u00c3\u00a4ytetty." },
    { "6009", "M\u00c3\u00a4\u00c3\u00a4ritetyn yhteyden aloitusajan parametriin {1}, joka sijaitsee matriisin {3} indeksiss\u00c3\u00a4 {2}, toimitettu arvo ({0}) on pienempi kuin {4}. Arvo on liian pieni." },
    { "6010", "M\u00c3\u00a4\u00c3\u00a4ritetyn yhteyden aloitusajan parametriin {1}, joka sijaitsee matriisin {3} indeksiss\u00c3\u00a4 {2}, toimitettu arvo ({0}) on suurempi kuin {4}. Arvo on liian suuri." },
    { "6012", "L\u00c3\u00a4hetyksen hallinta on aloitettava, ennen kuin t\u00c3\u00a4m\u00c3\u00a4n metodin voi kutsua." },
    { "6013", "L\u00c3\u00a4hetyksen hallinta on lopetettava, ennen kuin t\u00c3\u00a4m\u00c3\u00a4n metodin voi kutsua." },
    { "6016", "L\u00c3\u00a4hetyksen hallintaa ei saa aloittaa ennen t\u00c3\u00a4m\u00c3\u00a4n metodin kutsumista." },
    { "6017", "Prioriteetin yl\u00c3\u00a4- ja alarajat ovat yht\u00c3\u00a4 suuret (arvo {0}), "
            + "mutta niiden on oltava erisuuruiset, ellei molempien arvona ole nolla." },
    { "6018", "Tilavuuden yl\u00c3\u00a4- ja alarajat ovat yht\u00c3\u00a4 suuret (arvo {0}), "
            + "mutta niiden on oltava erisuuruiset, ellei molempien arvona ole nolla." },
    { "6019", "Alhaisen prioriteetin raja (arvo {0}) on suurempi kuin korkean prioriteetin raja (arvo {1})." },
    { "6020", "Pienen tilavuuden raja (arvo {0}) on suurempi kuin suuren tilavuuden raja (arvo {1})." },
    { "6021", "L\u00c3\u00a4hetyksen hallinta on vastaanottanut poikkeuksen {0} ajoitettaessa ajastinta* {1}." },
    { "6030", "Ty\u00c3\u00b6asema {0} pys\u00c3\u00a4htyy l\u00c3\u00a4hetyksen hallinnan vakavan virheen takia." },
    { "6031", "Ty\u00c3\u00b6asema (tunnus {0}) muodostaa yhteytt\u00c3\u00a4." },
    { "6032", "Ty\u00c3\u00b6asema (tunnus {0}) katkaisee yhteytt\u00c3\u00a4." },
    { "6033", "Ty\u00c3\u00b6asema (tunnus {0}) pys\u00c3\u00a4ytt\u00c3\u00a4\u00c3\u00a4 l\u00c3\u00a4htev\u00c3\u00a4t tietovirrat." },
    { "6034", "Ty\u00c3\u00b6asema (tunnus {0}) aloittaa uudelleen l\u00c3\u00a4htev\u00c3\u00a4t tietovirrat." },
    { "6035", "Ty\u00c3\u00b6asema (tunnus {0}) p\u00c3\u00a4ivitt\u00c3\u00a4\u00c3\u00a4 yhteyden katkaisun uudelleenyritysparametreja." },
    { "6036", "Ty\u00c3\u00b6asema {0} m\u00c3\u00a4\u00c3\u00a4ritt\u00c3\u00a4\u00c3\u00a4 l\u00c3\u00a4hetyksen hallintak\u00c3\u00a4yt\u00c3\u00a4nt\u00c3\u00b6\u00c3\u00a4 {1}." },
    { "6037", "Ty\u00c3\u00b6asema {0} on aloittanut l\u00c3\u00a4hetyksen hallinnan." },
    { "6038", "Ty\u00c3\u00b6asema {0} on lopettanut l\u00c3\u00a4hetyksen hallinnan." },
    { "6039", "Ty\u00c3\u00b6asema {0} palauttaa nykyisen l\u00c3\u00a4hetyksen hallintak\u00c3\u00a4yt\u00c3\u00a4nn\u00c3\u00b6n {1}." },
    { "6040", "Ty\u00c3\u00b6asema {0} m\u00c3\u00a4\u00c3\u00a4ritt\u00c3\u00a4\u00c3\u00a4 yhteydess\u00c3\u00a4 olevat tietovirrat ja ohittaa nykyisen l\u00c3\u00a4hetyksen hallintak\u00c3\u00a4yt\u00c3\u00a4nn\u00c3\u00b6n." },
    { "6041", "Ty\u00c3\u00b6asema {0} m\u00c3\u00a4\u00c3\u00a4ritt\u00c3\u00a4\u00c3\u00a4 tietovirrat, joiden yhteys on katkaistu, ja ohittaa nykyisen l\u00c3\u00a4hetyksen hallintak\u00c3\u00a4yt\u00c3\u00a4nn\u00c3\u00b6n." },
    //END OF MESSAGE RANGE

    };

    /**
     * The method returns the table typed as Object[][] even though the field is declared
     * String[][]. Java array covariance allows this without copying, and every element read back
     * is still a String. The runtime type stays String[][], so storing a non-String element
     * through the result would throw ArrayStoreException. The row order matches the declaration
     * order, with the "0" row first, so a caller scanning the rows meets the keys in ascending
     * numeric order.
     */
    public static Object[][] getContents() {
        // The method returns the field itself, not a copy. All callers share one array, and any
        // element changed through the result is visible to every later call of this method.
        return catalogue;
    }

}
