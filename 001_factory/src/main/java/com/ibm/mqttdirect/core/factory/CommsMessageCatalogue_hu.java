/*
 * Holds a fixed table of Hungarian message templates, each looked up by a numeric code written as
 * a string, and hands the whole table to callers through one static accessor. Each row is a
 * two-element array with the code at index 0 and the template at index 1. The codes are grouped by
 * hundreds or thousands into areas such as startup, stack resolution, module setup, SSL setup and
 * transmission control. Templates carry numbered placeholders such as {0} and {1}, which the
 * caller fills in. The private constructor leaves the class with no instances, so every use goes
 * through getContents.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * Magyar nyelvű üzenetkatalógus: az üzenetkódokhoz tartozó
 * üzenetsablonok a {@link #catalogue} tömbben találhatók.
 */

public class CommsMessageCatalogue_hu {
	
	/**
	 * Message catalogue hungarian version.
	 */
	private static final String[][] catalogue = {
        // ********************************************************************
        // General
        // ********************************************************************
        {
            "0", "FMBD" 
        },

        // ********************************************************************
        // Broker/Dispatcher initialization
        // ********************************************************************
        {
            "100", "Kommunikációs alrendszer kezelő létrehozva"
        },

        {
            "101", "Elosztó létrehozva és elindítva"
        },

        {
            "102", "A(z) {0} protokollverem inicializálva."
        },

        {
            "103", "A(z) {0} protokollverem elindult: {1}"
        },

        {
            "104", "Kommunikációkezelő: leállás."
        },

        {
            "105", "NIO csatornakezelő létrehozva és elindítva"
        },      

        {
            "106", "Elosztó leállítva"
        },    
        
	    
        //*********************************************************************
        //  Stack Resolution
        //*********************************************************************
        {
            "200", "Többször szereplő protokollverem meghatározás: {0}"
        },

        {
            "201", "{0} verem: A(z) {1} nem protokoll horgony."
        },

        {
            "202", "{0} verem: A(z) {1} nem protokoll modul."
        },
        {
            "203", "{0} verem: A(z) {1} modul nem található."
        },

        {
            "204", "Nincsenek megadva távoli figyelők."
        },

	
        //*********************************************************************
        //Module related Messages
        //*********************************************************************
        {
            "300", "{0} modul: A(z) {1} paraméter hiányzik. Alapértelmezett érték használata: {2}"
        },

        {
            "301", "{0} modul: A(z) '{1}' paraméter formátuma hibás. Alapértelmezett érték használata: {2}"
        },

        {
            "302", "A(z) {0} modul már létezik a következőhöz: {1}"
        },
        
        {
            "303", "NIO megszakított kulcs kivétel"
        },

        {
            "304", "{0} modul: {1} kapcsolatának lezárása. Nem érkezett adat a csatlakozás után."
        },

        {
            "305", "{0} modul: Csomagértelmezési hiba. {1} kapcsolatának lezárása."
        },
        
        {
            "400", "SSL ügyfél tulajdonságfájlja betöltve: '{0}'."
        },

        {
            "401", "Nem található az SSL ügyfél tulajdonságfájlja: '{0}'."
        },

	
        // ********************************************************************
        // Core
        // ********************************************************************
        {
            "1000", "A kommunikációkezelő nem hozható létre, a modulosztályokat nem lehet feloldani"
        },

        {
            "1001", "A(z) {0} protokollverem nem indítható el, a horgony nem példányosítható"
        },

        {
            "1002", "A(z) {0} protokollverem nem indítható el, a horgony nem érhető el"
        },

        {
            "1003", "A(z) '{0}' protokollverem nem található"
        },

        {
            "1004", "A(z) '{0}' protokoll modul nem példányosítható"
        },

        {
            "1005", "A verem leírása nem tartalmaz modulokat"
        },

        {
            "1006", "A paraméterek formátuma hibás a(z) '{0}' modulban."
        },

        {
            "1007", "A(z) '{0}' protokollverem nem található vagy nincs inicializálva."
        },

        {
            "1008", "Nem található megfelelő protokollverem a(z) {0} modulhoz."
        },

        {
            "1009", "Néhány protokollverem nem állt le."
        },

        {
            "1010", "Beragadt szálak vannak."
        },

        {
            "1011", "A verem nem takarítható ki, nincs leállítva!"
        },

        {
            "1012", "A verem már elindult."
        },

        // ********************************************************************
        // FPB
        // ********************************************************************
        {
            "1100", "{0} modul: I/O hiba a hálózati réteg elérése során"
        },

        {
            "1101", "{0} modul: már elindult"
        },
        
        {
            "1102", "{0} modul: a(z) '{1}' paraméter hiányzik"
        },

        {
            "1103", "{0} modul: a(z) '{1}' paraméter formátuma hibás"
        },

        {
            "1104", "{0} modul: ismeretlen cím: '{1}'"
        },

        {
            "1105", "{0} modul: Nem lehet csatlakozni a következőhöz: {1}"
        },

        {
            "1106", "{0} modul: a(z) {1} socket nem hozható létre"
        },

        {
            "1107", "{0} modul: a(z) '{1}' paraméter hiányzik"
        },

        {
            "1108", "{0} modul: a socket vagy FIFO már nem létezik"
        },

        {
            "1109", "{0} modul: nem hozható létre a csomag"
        },

        {
            "1110", "{0} modul: nincs inicializálva/még nem érhető el"
        },

        {
            "1111", "{0} modul: a(z) {1} argumentum hiányzik"
        },

        {
            "1112", "{0} modul: illegális protokollállapot"
        },

        {
            "1113", "{0} modul: váratlan megszakítás a szálon"
        },

        {
            "1114", "{0} modul: az entitás nem létezik"
        },

        {
            "1115", "{0} modul: nincs több erőforrás"
        },

        {
            "1116", "{0} modul: nem hozható létre a kiválasztó"
        },

        {
            "1117", "{0} modul: hiba történt egy kapcsolatkezelő regisztrálásakor"
        },

        {
            "1118", "{0} modul: helytelen csomagformátum"
        },

        {
            "1119", "{0} modul: illegális állapot"
        },

        {
            "1120", "{0} modul: I/O hiba az adatfolyamok megszerzésekor"
        },

        {
            "1121", "{0} modul: I/O hiba a kapcsolatok fogadásának leállításakor"
        },

        {
            "1122", "{0} modul: I/O hiba a kapcsolat fogadásakor"
        },
        
        {
            "1123", "Nem sikerült a figyelő létrehozása a(z) {0} porton"
        },
        
        {
            "1124", "Figyelés a(z) {0} porton"
        },
        
        {
            "1125", "Figyelés a(z) {0} porton SSL használatával"
        },
        
        {
            "1126", "A memóriánál nagyobb csomag olvasására történt kísérlet. Az ügyfél kapcsolata megszakad."
        },
        
        {
            "1127", "SSL probléma a figyelővel {0} porton: '{1}'.  A program lezárja a figyelőt."
        },
        
        {
            "1128", "A(z) '{0}' kulcstárolót használja a program az SSL kapcsolathoz."
        },
        // ********************************************************************
        // MCB
        // ********************************************************************

        {
            "1200", "{0} modul: Nem érhető el tulajdonság a(z) {1} szolgáltató modulból"
        },

        {
            "1201", "{0} modul: Megbízható szolgáltatást vár a(z) {1} modultól"
        },

        {
            "1202", "{0} modul: Sorrendi csomagkézbesítést vár a(z) {1} modultól"
        },

        {
            "1203", "{0} modul: Legalább {1} MTU méretet vár a(z) {2} modultól"
        },

        // ********************************************************************
        // TCP Communications client
        // ********************************************************************

        {
            "3000", "{0} modul: a csomag túl nagy az elküldéshez: {1} > {2}"
        },

        {
            "3001", "{0} modul: túl nagy csomag érkezett: {1} > {2}"
        },

        {
            "3002", "{0} modul: elérte az egyidejű munkamenetek maximális számát: {1}"
        },

        {
            "3003", "{0} modul: a kivonattábla nincs inicializálva"
        },

        {
            "3004", "{0} modul: a soros port már használatban van: {1}"
        },

        {
            "3005", "{0} modul: Nem támogatott soros port üzemmód: {1}"
        },

        {
            "3006", "{0} modul: A soros port nem található: {1}"
        },

        {
            "3007", "{0} modul: Kapcsolódási csomagot várt, {1} érkezett"
        },

        {
            "3008", "{0} modul: Elérte az újraküldések maximális számát: {1}. Verem lezárása."
        },

        {
            "3009", "{0} modul: Az X.509 igazolás érvényesítése meghiúsult: {1}. A verem nem indult el."
        },

        {
            "3010", "{0} modul: Hitelesítési hiba, a hozzáférés a témakörökhöz elutasítva: Üzenet típusa: {1}. X.509 információk: {2}. Ügyfélazonosító: {3}. Témakörök: {4}. Verem lezárása."
        },

        {
            "3011", "{0} modul: Hitelesítési hiba, a hozzáférés a témakörökhöz elutasítva: Üzenet típusa: {1}. X.509 információk: {2}. Ügyfélazonosító: {3}. Témakörök: {4}. Ügyfél kapcsolatban tartása."
        },

        {
            "3012", "{0} modul: Hitelesítési hiba, X.509 információk: {1}, Ügyfélazonosító: {2}. Verem lezárása."
        },

        {
            "3013", "{0} modul: Hitelesítési hiba: X.509 információk: {1}. Ügyfélazonosító: {2}. Verem lezárása."
        },

        {
            "3014", "{0} modul: Általános SSL probléma, verem lezárása."
        },

        {
            "3015", "{0} modul: SSL egyeztetési hiba, verem lezárása."
        },

        {
            "3016", "Az SSL inicializáció sikertelen. A kulcstároló nem használható vagy null értékű."
        },
        
        {
            "3017", "{0} modul: Nem sikerült az alapértelmezett SSL/TLS konfiguráció betöltése. {1}"
        },
        
        {
            "3018", "Az SSL inicializáció sikertelen. A konfigurált algoritmus ismeretlen. "
        },

        {
            "3019", "Az SSL inicializáció sikertelen. A kulcstároló egy igazolását nem lehetett betölteni. "
        },

        {
            "3020", "Az SSL inicializáció sikertelen. A kulcstároló fájl nem található."
        },

        {
            "3021", "Az SSL inicializáció sikertelen. I/O probléma történt a kulcstároló betöltésekor."
        },

        {
            "3022", "Az SSL inicializáció sikertelen. A kulcstárolót nem lehet helyreállítani - helyes a jelszó?"
        },

        {
            "3023", "Az SSL inicializáció sikertelen. Nem található az SSL szolgáltató."
        },

        {
            "3024", "Az SSL inicializáció sikertelen. Kulcskezelési probléma."
        },
        
        {
            "3025", "{0} modul: Az SSL inicializáció meghiúsult. Az engedélyezett rejtjelkészletek közül nem mind támogatott."
        },
        
        {
            "3026", "Az SSL inicializáció sikertelen. Probléma van a Lotus Expeditor kulcstárolóval: {0}."
        },
        
        {
            "3027", "Az SSL inicializáció sikertelen. A tanúsítványtároló nem használható vagy null értékű."
        },
        
        {
            "3028", "Az SSL inicializáció sikertelen. A tanúsítványtároló egy tanúsítványát nem lehetett betölteni. "
        },
        
        {
            "3029", "Az SSL inicializáció sikertelen. A tanúsítványtároló fájl nem található."
        },
        
        {
            "3030", "Az SSL inicializáció sikertelen. I/O probléma történt a tanúsítványtároló betöltése során."
        },
        // ********************************************************************
        // XBow
        // ********************************************************************
        {
            "4000", "{0} modul: Hiba az XBow soros felület megnyitása során"
        },

        {
            "4001", "{0} modul: Leállás az adatok elküldésére tett {1} próbálkozás után."
        },

        {
            "4002", "{0} modul: Minden TOS csomagtípus elfogadása."
        },

        {
            "4003", "{0} modul: Hiba történt az új protokollverem és a helyi adapter létrehozásakor a következőhöz: {1} - {2}."
        },

        // ********************************************************************
        // Listener Messages
        // ********************************************************************
        {
            "5000", "{0} modul: A figyelő nem fogad kéréseket a(z) {1} kötésleíróhoz a(z) {2} közvetítőn"
        },

        {
            "5001", "A figyelő nincs regisztrálva a(z) {1} kötésleíróhoz a(z) {2} közvetítőn"
        },
        
        // ********************************************************************
        // Transmission Routine Messages
        // ********************************************************************
        {
            "6000", "Átvitel irányítási hiba."
        },

        {
            "6001", "'{0}' ügyfélazonosító: átvitelvezérlési hiba: {1}."
        },
        
        {
            "6002", "Nullérték van beállítva a(z) '{0}' paraméternek a megadott Kapcsolat kezdési ideje beállításban."
        },

        {
            "6003", "Nem tartozik érték a(z) '{0}' paraméterhez a megadott Kapcsolat kezdési ideje beállításban."
        },

        {
            "6004", "A megadott Kapcsolat kezdési ideje beállításban a(z) '{0}' érték van megadva a(z) '{1}' paraméternek a(z) {2} indexen, de ennek a tömb első és egyetlen elemének kell lennie: a megadott tömb: {3}."
        },

        {
            "6005", "A megadott Kapcsolat kezdési ideje beállításban negatív érték ({0}) van megadva a(z) '{1}' paraméternek a(z) {2} indexen a(z) {3} tömbben; de az összes értéknek pozitívnak kell lennie."
        },

        {
            "6006", "Az Átvitelvezérlés összetevő nem tudja visszaadni az átvitel állapotát, mert nem indult el, illetve le lett állítva."
        },

        {
            "6009", "A megadott Kapcsolat kezdési ideje beállításban a(z) '{1}' paraméternek biztosított ({0}) érték a(z) {2} indexben a(z) {3} tömbben kisebb, mint {4}, ezért túl alacsony."
        },
        
        {
            "6010", "A megadott Kapcsolat kezdési ideje beállításban a(z) '{1}' paraméternek biztosított ({0}) érték a(z) {2} indexben a(z) {3} tömbben nagyobb, mint {4}, ezért túl magas."
        },

        {
            "6012", "A metódus meghívása előtt el kell indítani az átvitelvezérlést."
        },

        {
            "6013", "A metódus meghívása előtt le kell állítani az átvitelvezérlést."
        },

        {
            "6016", "Az átvitelvezérlést nem szabad elindítani a metódus meghívása előtt."
        },

        {
            "6017", "A magas és az alacsony prioritás vízjelek azonosak (értékük: {0}), pedig különbözniük kellene, kivéve ha mindkettő nulla."
        },

        {
            "6018", "A magas és az alacsony mennyiség vízjelek azonosak (értékük: {0}), pedig különbözniük kellene, kivéve ha mindkettő nulla."
        },
 
        {
            "6019", "Az alacsony prioritás vízjel (értéke: {0}) nagyobb, mint a magas (értéke: {1})."
        },

        {
            "6020", "Az alacsony mennyiség vízjel (értéke: {0}) nagyobb, mint a magas (értéke: {1})."
        },

        {
            "6021", "Az átvitelvezérlés '{0}' kivételt kapott a(z) '{1}' időzítő ütemezése közben."
        },

        {
            "6030", "'{0}' ügyfél: leáll végzetes átvitelvezérlési hiba után."
        },

        {
            "6031", "A(z) '{0}' ügyfélazonosító csatlakozik."
        },

        {
            "6032", "A(z) '{0}' ügyfélazonosító szétkapcsol."
        },

        {
            "6033", "A(z) '{0}' ügyfélazonosító leállítja a kimenő folyamokat."
        },

        {
            "6034", "A(z) '{0}' ügyfélazonosító újraindítja a kimenő folyamokat."
        },

        {
            "6035", "A(z) '{0}' ügyfélazonosító frissíti az újracsatlakozási paramétereket."
        },

        {
            "6036", "'{0}' ügyfél: '{1}' átvitelvezérlési házirend beállítása."
        },

        {
            "6037", "'{0}' ügyfél: átvitelvezérlés indítása."
        },

        {
            "6038", "'{0}' ügyfél: átvitelvezérlés leállítása."
        },
        
        {
            "6039", "'{0}' ügyfél: visszaállás a jelenlegi '{1}' átvitelvezérlési házirendre."
        },

        {
            "6040", "'{0}' ügyfél: csatlakoztatottra állítja az adatfolyamokat, felülbírálva az aktuális átvitelvezérlési házirendet."
        },

        {
            "6041", "'{0}' ügyfél: szétkapcsoltra állítja az adatfolyamokat, felülbírálva az aktuális átvitelvezérlési házirendet."
        }
    };

    /**
     * Privát konstruktor, hogy ne lehessen példányosítani.
     */
	private CommsMessageCatalogue_hu() {
		
	}
	
	/**
	 * List of error messages in catalogue.
	 * 
	 * @return {@link Object}[][] - list of error messages
	 */
	public static Object[][] getContents() {
		// Returns the single static table itself, typed as Object[][] through Java array
		// covariance, so every caller gets the same rows in declaration order. Because the array's
		// runtime type is String[][], anything written into it through this view must be a String,
		// or the JVM throws ArrayStoreException. For example, row 1124 pairs the key "1124" with a
		// template whose {0} takes a port number.
		return catalogue;
	}
}
