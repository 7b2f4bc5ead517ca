package com.ralrero.likeworld.viewmodels;

import static com.ralrero.likeworld.LiveDataWait.await;
import static com.ralrero.likeworld.LiveDataWait.awaitChange;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.ralrero.likeworld.models.Article;
import com.ralrero.likeworld.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The view models as the Home and Eco News screens drive them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    private static StubServer server;

    @BeforeClass public static void startServer() throws Exception { server = StubServer.start(); }
    @AfterClass public static void stopServer() { server.close(); }

    @Before public void pointAtServer() { System.setProperty("likeworld.api", server.baseUrl()); }

    @Test
    public void homeLoadFillsEveryCard() throws Exception {
        HomeViewModel vm = new HomeViewModel(RuntimeEnvironment.getApplication());
        assertNotNull(vm.ecoTip.getValue());
        vm.load(28.61, 77.21);
        assertEquals("New Delhi", await(vm.weather).getCityName());
        assertEquals(182, await(vm.airQuality).getAqi());
        assertEquals(7, await(vm.forecast).size());
        // 11 of the 12 quakes in stubs/data reach magnitude 2.5
        assertEquals(11, await(vm.earthquakes).size());
        assertFalse(vm.loading.getValue());
    }

    @Test
    public void awarenessFilterStartsAtPageOneAndLoadMoreAdvances() throws Exception {
        AwarenessViewModel vm = new AwarenessViewModel(RuntimeEnvironment.getApplication());
        vm.filter("water");                 // page 1: "freshwater conservation"
        List<Article> first = await(vm.articles);
        assertEquals("Freshwater conservation", first.get(0).getTitle());
        assertEquals("water", first.get(0).getCategory());

        vm.loadMore();                      // page 2: "water pollution"
        List<Article> second = awaitChange(vm.articles, first);
        assertEquals("Water pollution", second.get(0).getTitle());

        vm.filter("unknown");               // broad query, page 1: topics[1] "climate change"
        assertEquals("Climate change", awaitChange(vm.articles, second).get(0).getTitle());
    }
}
